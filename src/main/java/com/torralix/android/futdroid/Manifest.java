/*
 * Holds the app's C2D_MESSAGE permission name as a nested string constant.
 */
package com.torralix.android.futdroid;

public final class Manifest
{
    public static final class permission
    {
        public static final java.lang.String C2D_MESSAGE = "com.torralix.android.futdroid.permission.C2D_MESSAGE";
    }
}
