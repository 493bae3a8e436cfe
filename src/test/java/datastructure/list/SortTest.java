/*
 * Checks Sort.mergeSort exhaustively on small lists against a stable array sort, comparing the
 * order and every link.
 */
package datastructure.list;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Comparator;

import org.junit.jupiter.api.Test;

class SortTest {
	
	/**
	 * Every sequence of keys 0 to 2 of length 0 to 9: the hand-written networks for 2 to 4 elements
	 * with all their ties, and bottom-up runs with leftovers for 5 to 9. The list holds the original
	 * positions, so stability shows in the order of equal keys.
	 */
	@Test
	void sortsStablyAndKeepsLinks(){
		for(int n=0; n<=9; n++){
			int[] keys = new int[n];
			// There are 3^n codes, one per key sequence, and n=0 gives a single run on an empty
			// list.
			for(int code=0; code<Math.pow(3, n); code++){
				int c = code;
				Integer[] expected = new Integer[n];
				List<Integer> L = new List<Integer>();
				for(int i=0; i<n; i++){
					// Keys are the base-3 digits, lowest first: for n=3, code 5 gives keys 2, 1,
					// 0.
					keys[i] = c%3;
					c /= 3;
					expected[i] = i;
					L.addLast(i);
				}
				Sort.mergeSort(L, (E1, E2) -> Integer.compare(keys[E1._object], keys[E2._object]));
				// Arrays.sort on objects is stable, so tied positions stay ascending.
				Arrays.sort(expected, Comparator.comparingInt(i -> keys[i]));
				ListTest.assertLinked(L, expected);
			}
		}
	}
}
