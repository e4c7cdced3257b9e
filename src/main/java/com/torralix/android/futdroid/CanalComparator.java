/*
 * Orders Partido objects by their getCanales string, reducing String.compareTo's result to exactly
 * -1, 0 or 1.
 */
package com.torralix.android.futdroid;

import java.util.Comparator;

class CanalComparator implements Comparator {

		public int compare(Object emp1, Object emp2) {

			String emp1Name = ((Partido) emp1).getCanales();
			String emp2Name = ((Partido) emp2).getCanales();

			return emp1Name.compareTo(emp2Name) < 0 ? -1 : emp1Name
					.compareTo(emp2Name) > 0 ? 1 : 0;
		}
	}
