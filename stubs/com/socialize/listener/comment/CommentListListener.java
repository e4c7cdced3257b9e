/*
 * Stand-in for the Socialize SDK (com.socialize), not the real library: no sign-in, no network
 * but where its header says so, no UI.
 */
package com.socialize.listener.comment;

import com.socialize.entity.Comment;
import com.socialize.entity.ListResult;
import com.socialize.error.SocializeException;

public interface CommentListListener {
	void onList(ListResult<Comment> result);

	void onError(SocializeException error);
}
