/*
 * Exercises the doubly linked List through its public methods, while assertLinked reads its fields
 * directly; the sort test reuses that check. The cases cover empty lists, both ends, editing
 * around a held element, out-of-range indexes, splicing whole lists and copying out.
 */
package datastructure.list;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.LinkedList;

import org.junit.jupiter.api.Test;

class ListTest {
	
	/**
	 * Checks that L holds expected in order, linked both ways, with _first, _last and _size right.
	 */
	static void assertLinked(final List<Integer> L, final Integer... expected){
		assertEquals(expected.length, L._size);
		List.Element<Integer> previous = null;
		List.Element<Integer> e = L._first;
		for(Integer x : expected){
			assertSame(previous, e._previous);
			assertEquals(x, e._object);
			previous = e;
			e = e._next;
		}
		// No element may follow once the walk ends; for an empty list previous stays null, so
		// _last must be null as well.
		assertNull(e);
		assertSame(previous, L._last);
	}
	
	static List<Integer> of(final Integer... values){
		List<Integer> L = new List<Integer>();
		for(Integer x : values)
			L.addLast(x);
		return L;
	}
	
	@Test
	void growsAndShrinksAtBothEnds(){
		List<Integer> L = new List<Integer>();
		// Removing from an empty list is expected to do nothing rather than throw, and the end
		// getters return null.
		L.removeFirst();
		L.removeLast();
		assertTrue(L.isEmpty());
		assertNull(L.getFirst());
		assertNull(L.getLast());
		L.addLast(2);
		L.addFirst(1);
		L.addLast(3);
		assertLinked(L, 1, 2, 3);
		assertEquals(1, L.getFirst());
		assertEquals(3, L.getLast());
		L.removeFirst();
		assertLinked(L, 2, 3);
		L.removeLast();
		assertLinked(L, 2);
		L.removeLast();
		assertLinked(L);
		L.addFirst(4);
		assertLinked(L, 4);
		L.removeFirst();
		assertLinked(L);
		L.addLast(5);
		L.clear();
		assertLinked(L);
		assertEquals(0, L.getSize());
	}
	
	@Test
	void walksAndEditsInPlace(){
		List<Integer> L = of(1, 2, 3);
		List.Element<Integer> first = L.getFirstElement();
		assertSame(first, L.getElementPriorToFirst().getNext());
		assertSame(L.getLastElement(), L.getElementPastFromLast().getPrevious());
		assertFalse(first.hasPrevious());
		assertSame(first, first.getNext().getPrevious());
		// Trace: 1,2,3 becomes 1,2,3,4, then 1,5,2,3,4, then 0,1,5,2,3,4, and 6 then goes between
		// 0 and the held first element.
		L.insertAfter(L.getLastElement(), 4);
		L.insertAfter(first, 5);
		L.insertBefore(first, 0);
		L.insertBefore(first, 6);
		assertLinked(L, 0, 6, 1, 5, 2, 3, 4);
		// remove returns the element before the removed one: null for the head, first for 5, and
		// the element holding 3 for the tail.
		assertNull(L.remove(L.getFirstElement()));
		assertSame(first, L.remove(first.getNext()));
		assertEquals(3, L.remove(L.getLastElement())._object);
		assertLinked(L, 6, 1, 2, 3);
		List.Element<Integer> r = L.replace(first, 7);
		assertEquals(7, r._object);
		assertSame(r, r.getNext().getPrevious());
		L.replace(L.getFirstElement(), 8);
		L.replace(L.getLastElement(), 9);
		assertLinked(L, 8, 7, 2, 9);
		L.replaceFirst(10);
		L.replaceLast(11);
		assertLinked(L, 10, 7, 2, 11);
		// In a single-element list both ends are one element, so both replacements must keep
		// _first and _last the same.
		L = of(1);
		L.replaceFirst(2);
		assertLinked(L, 2);
		L.replaceLast(3);
		assertLinked(L, 3);
		assertFalse(L.getFirstElement().hasNext());
	}
	
	@Test
	void reachesByIndex(){
		List<Integer> L = of(1, 2, 3, 4);
		assertEquals(1, L.get(0));
		assertEquals(3, L.get(2));
		// Index 4 equals the size, so get, getElement and getAndRemove return null and leave the
		// list unchanged.
		assertNull(L.get(4));
		assertSame(L.getLastElement(), L.getElement(3));
		assertNull(L.getElement(4));
		assertNull(L.getAndRemove(4));
		// Indexes shift after each removal: 1,2,3,4 loses 3 and becomes 1,2,4, then loses 1, and
		// then index 1 holds 4, which leaves 2.
		assertEquals(3, L.getAndRemove(2));
		assertEquals(1, L.getAndRemove(0));
		assertEquals(4, L.getAndRemove(1));
		assertLinked(L, 2);
	}
	
	@Test
	void splicesOneListIntoAnother(){
		List<Integer> L = new List<Integer>();
		L.append(new List<Integer>());
		L.append(of(1, 2));
		L.append(of(5));
		assertLinked(L, 1, 2, 5);
		// An empty splice changes nothing and is expected to return L's last element, while a
		// non-empty one returns the last element it spliced in.
		assertSame(L.getLastElement(), L.insertAfter(L.getFirstElement(), new List<Integer>()));
		List<Integer> M = of(3, 4);
		assertSame(M.getLastElement(), L.insertAfter(L.getElement(1), M));
		assertLinked(L, 1, 2, 3, 4, 5);
		List.Element<Integer> last = L.insertAfter(L.getLastElement(), of(6, 7));
		assertSame(L.getLastElement(), last);
		assertLinked(L, 1, 2, 3, 4, 5, 6, 7);
	}
	
	@Test
	void copiesOut(){
		List<Integer> L = of(3, 1, 2);
		assertEquals(Arrays.asList(3, 1, 2), L.getAsArrayList());
		assertEquals(new LinkedList<Integer>(Arrays.asList(3, 1, 2)), L.getAsLinkedList());
		assertTrue(new List<Integer>().getAsArrayList().isEmpty());
	}
}
