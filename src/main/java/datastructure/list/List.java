/*
 * Keeps a doubly linked list whose Element nodes are handed to callers, so code can insert, remove
 * and replace at a known node in constant time instead of by index. The add and remove methods
 * keep _first, _last and _size consistent, and Sort in the same package relinks nodes through
 * these protected fields directly. Index lookups walk from the head, so their cost grows with the
 * index.
 */
package datastructure.list;

import java.util.ArrayList;
import java.util.LinkedList;

public class List<T> {
	
	/**
	 * Node holding one value; its links are protected, so only List, classes in this package and
	 * subclasses rewire them.
	 */
	public static class Element<T>{
		public final T _object;
		protected Element<T> _previous;
		protected Element<T> _next;
		
		private Element(final T object, final Element<T> previous, final Element<T> next){
			_object = object;
			_previous = previous;
			_next = next;
		}
		
		public Element<T> getPrevious(){
			return _previous;
		}
		
		public Element<T> getNext(){
			return _next;
		}
		
		public boolean hasNext(){
			return (_next != null);
		}
		
		public boolean hasPrevious(){
			return (_previous != null);
		}
	}

	
	protected Element<T> _first;
	protected Element<T> _last;
	protected int _size = 0;

	
	public void addLast(final T object){
		Element<T> E;
		if(_size==0){
			E = new Element<T>(object, null, null);
			_first = E;
		}else{
			E = new Element<T>(object, _last, null);
			_last._next = E;
		}
		_last = E;
		_size++;
	}
	
	public void removeFirst(){
		if(_size==0)
			return;
		if(_size==1){
			_last=null;
			_first=null;
		}else{
			_first=_first._next;
			_first._previous=null;
		}
		_size--;
	}
	
	public void removeLast(){
		if(_size==0)
			return;
		if(_size==1){
			_last=null;
			_first=null;
		}else{
			_last=_last._previous;
			_last._next=null;
		}
		_size--;
	}
	
	public void addFirst(final T object){
		Element<T> E;
		if(_size==0){
			E = new Element<T>(object, null, null);
			_last = E;
		}else{
			E = new Element<T>(object, null, _first);
			_first._previous = E;
		}
		_first = E;
		_size++;
	}

	
	public void clear(){
		_first = null;
		_last = null;
		_size = 0;
	}
	
	public int getSize(){
		return _size;
	}
	
	public ArrayList<T> getAsArrayList(){
		final ArrayList<T> A = new ArrayList<T>(_size);
		Element<T> e = _first;
		for(int i=0; i<_size; i++){
			A.add(e._object);
			e = e._next;
		}
		return A;
	}
	
	public LinkedList<T> getAsLinkedList(){
		final LinkedList<T> A = new LinkedList<T>();
		Element<T> e = _first;
		for(int i=0; i<_size; i++){
			A.add(e._object);
			e = e._next;
		}
		return A;
	}
	
	public T getFirst(){
		if(_size==0)
			return null;
		return _first._object;
	}
	
	public Element<T> getFirstElement(){
		if(_size==0)
			return null;
		return _first;
	}
	
	public T getLast(){
		if(_size==0)
			return null;
		return _last._object;
	}
	
	public Element<T> getLastElement(){
		if(_size==0)
			return null;
		return _last;
	}
	
	/**
	 * The element must belong to this list; inserting after the tail also moves _last to the new
	 * node.
	 */
	public void insertAfter(Element<T> element, final T object){
		Element<T> E = new Element<T>(object, element, element._next);
		if(element._next != null)
			element._next._previous = E;
		else
			_last = E;
		element._next = E;
		_size++;
	}
	
	/**
	 * Splices L's nodes in after E without copying, so both lists share those nodes afterwards and
	 * L keeps its own size. Returns the last spliced node, or this list's tail when L is empty or
	 * E was the tail.
	 */
	public Element<T> insertAfter(Element<T> E, List<T> L){
		if(L.isEmpty())
			return _last;
		if(!E.hasNext()){
			append(L);
			return _last;
		}
		Element<T> s = E.getNext();
		E._next = L.getFirstElement();
		L.getFirstElement()._previous = E;
		s._previous = L.getLastElement();
		L.getLastElement()._next = s;
		_size+=L._size;
		return L.getLastElement();
	}
	
	/**
	 * Returns null for an index at or past the size, so a stored null value and a missing index
	 * look the same.
	 */
	public T get(int index){
		if(index>=_size)
			return null;
		if(index == 0)
			return _first._object;
		Element<T> e = _first;
		for(int i=0; i<index; i++)
			e=e._next;
		return e._object;
	}
	
	public Element<T> getElement(int index){
		if(index>=_size)
			return null;
		if(index == 0)
			return _first;
		Element<T> e = _first;
		for(int i=0; i<index; i++)
			e=e._next;
		return e;
	}
	
	
	public T getAndRemove(int index){
		if(index>=_size)
			return null;
		if(index == 0){
			T o = _first._object;
			removeFirst();
			return o;
		}
		Element<T> e = _first;
		for(int i=0; i<index; i++)
			e=e._next;
		T o = e._object;
		remove(e);
		return o;
	}
	
	/**
	 * Joins e's neighbours, moving _first or _last when e was an end; e keeps its own links. The
	 * returned predecessor, null for the head, lets a caller keep iterating forward from it.
	 */
	public Element<T> remove(Element<T> e){
		if(e._previous==null)
			_first = e._next;
		else
			e._previous._next = e._next;
		if(e._next!=null)
			e._next._previous = e._previous;
		else
			_last = e._previous;
		_size--;
		return e._previous;
	}
	
	/**
	 * Puts a new node in place of the head; the size is unchanged and a handle to the old head no
	 * longer belongs to the list.
	 */
	public void replaceFirst(T object){
		if(_size==0)
			return;
		Element<T> n = _first._next;
		_first = new Element<T>(object, null, n);
		if(n!=null)
			n._previous = _first;
		else
			_last = _first;
	}
	
	/**
	 * Same swap for any position; the new node takes over e's links and is returned so the caller
	 * can continue from it.
	 */
	public Element<T> replace(Element<T> e, T nObj){
		//We create a new element
		final Element<T> repl = new Element<T>(nObj, e._previous, e._next);
		if(e.hasPrevious())
			e._previous._next = repl;
		else
			_first = repl;
		if(e.hasNext())
			e._next._previous = repl;
		else
			_last = repl;
		return repl;
	}
	
	/**
	 * Returns a detached node whose next is the head, so a loop that advances before reading
	 * starts at the first element; the list's links stay unchanged.
	 */
	public Element<T> getElementPriorToFirst(){
		return new Element<T>(null, null, _first);
	}
	
	public Element<T> getElementPastFromLast(){
		return new Element<T>(null, _last, null);
	}
	
	public void replaceLast(T object){
		if(_size==0)
			return;
		Element<T> p = _last._previous;
		_last = new Element<T>(object, p, null);
		if(p!=null)
			p._next = _last;
		else
			_first = _last;
	}
	
	public void insertBefore(Element<T> e, final T object){
		Element<T> E = new Element<T>(object, e._previous, e);
		if(e._previous != null)
			e._previous._next = E;
		else
			_first = E;
		e._previous = E;
		_size++;
	}
	
	public boolean isEmpty(){
		return _size == 0;
	}
	
	/**
	 * Takes over L's nodes without copying, so L shares them afterwards; an empty L changes
	 * nothing.
	 */
	public void append(List<T> L){
		if(L._size==0)
			return;
		if(_size==0){
			_size=L._size;
			_first=L._first;
			_last=L._last;
		}else{
			_size+=L._size;
			_last._next=L._first;
			L._first._previous=_last;
			_last=L._last;
		}
	}
}
