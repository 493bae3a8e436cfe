/*
 * Sorts a List in place by relinking its Element nodes, comparing nodes rather than values through
 * IComparator. mergeSort uses hand-written cases for lists of up to four nodes and a bottom-up
 * merge sort otherwise, in which subsort merges two adjacent sorted runs by rewiring links. The
 * code reads and writes List's protected fields directly.
 */
package datastructure.list;

public class Sort {
	
	/**
	 * The merge takes from the second run only on a strictly positive result, so equal nodes keep
	 * their order there.
	 */
	public interface IComparator<T>{
		public int compare(List.Element<T> E1, List.Element<T> E2);
	}
	
	
	/**
	 * Lists of 0 or 1 nodes reach mergeSortHC, which has no branch for them and leaves them
	 * unchanged.
	 */
	public static<T> void mergeSort(List<T> L, IComparator<T> C){
		if(L._size<=4)
			mergeSortHC(L, C);
		else
			mergeSortBU(L, C);
	}
	
	//Bottom-up merge sort: runs of width w are merged pairwise, doubling w each pass
	private static<T> void mergeSortBU(List<T> L, IComparator<T> C){
		int w=1;
		int dw=2;
		while(w<L._size){
			/*	E1 is a pointer to the field to work on.
			 * 	E2 is a pointer to the upper part of the field
			 * 	TMP is a temporary pointer
			 */
			List.Element<T> E1=L._first;
			int i=0;
			// Full pairs of runs are merged while at least dw nodes remain from position i. TMP is
			// found before subsort because merging rewires the runs, and the node after the second
			// run is where the next pair starts.
			while(i<=L._size-dw){
				List.Element<T> E2=E1;
				for(int j=0; j<w; j++)
					E2=E2._next;
				List.Element<T> TMP=E2;
				for(int j=0; j<w; j++)
					TMP=TMP._next;
				subsort(L, C, E1, w, E2, w);
				E1=TMP;
				i+=dw;
			}
			// Leftover nodes are merged only when o>w; e.g. 7 nodes with w=2: pairs cover 4, o=3,
			// so runs of 2 and 1 are merged. With o<=w the tail is a single sorted run.
			int o=L._size-i;
			if(o>w){
				List.Element<T> E2=E1;
				for(int j=0; j<w; j++)
					E2=E2._next;
				subsort(L, C, E1, w, E2, o-w);
			}
			w=dw;
			dw*=2;
		}
	}
	
	
	
	protected static<T> void subsort(List<T> L, IComparator<T> C, List.Element<T> E1, int l1, List.Element<T> E2, int l2){
		// E2's predecessor is the last node of the first run; if it is not greater than E2, the
		// runs are already in order.
		if(C.compare(E2._previous, E2)<=0)
			return;
		if(l1==1 && l2==1){
			final List.Element<T> P = E1._previous;
			if(P!=null)
				P._next=E2;
			else
				L._first=E2;
			final List.Element<T> S = E2._next;
			if(S!=null)
				S._previous=E1;
			else
				L._last=E1;
			E1._previous=E2;
			E1._next=S;
			E2._next=E1;
			E2._previous=P;
		}else{
			// S is the tail of the merged chain, starting at the node before the runs; acc1 and
			// acc2 count nodes taken from each run.
			List.Element<T> S = E1._previous;
			int acc1=0;
			int acc2=0;
			if(C.compare(E1, E2)>0){
				acc2++;
				if(S==null){
					L._first=E2;
					E2._previous=null;
				}else{
					S._next=E2;
					E2._previous=S;
				}
				S=E2;
				E2=E2._next;
			}else{
				acc1++;
				S=E1;
				E1=E1._next;
			}
			// Once a run is used up its counter blocks further picks from it, and the comparison
			// is skipped.
			for(int m=1; m<l1+l2-1; m++){
				if(acc2<l2 && (acc1==l1 || C.compare(E1, E2)>0)){
					acc2++;
					S._next=E2;
					E2._previous=S;
					S=E2;
					E2=E2._next;
				}else{
					acc1++;
					S._next=E1;
					E1._previous=S;
					S=E1;
					E1=E1._next;
				}
			}
			// A last node from the second run already links past the runs; a node from the first
			// run must link to E2, now the node after both runs, or become the tail when E2 is
			// null.
			if(acc2<l2 && (acc1==l1 || C.compare(E1, E2)>0)){
				S._next=E2;
				E2._previous=S;
			}else{
				S._next=E1;
				E1._previous=S;
				if(E2==null){
					L._last=E1;
					E1._next=null;
				}else{
					E1._next=E2;
					E2._previous=E1;
				}
			}
		}
	}
	
	
	
	private static<T> void mergeSortHC(List<T> L, IComparator<T> C){
		if(L.getSize()==2){
			if(C.compare(L._first, L._last)>0){
				List.Element<T> TMP = L._first;
				L._first=L._last;
				L._last=TMP;
				L._first._previous=null;
				L._first._next=L._last;
				L._last._previous=L._first;
				L._last._next = null;
			}
		}else if(L.getSize()==3){
			// Three compare-and-swap steps on local references, then all links and both ends are
			// rewritten.
			List.Element<T> E1 = L._first;
			List.Element<T> E2 = L._first._next;
			List.Element<T> E3 = L._last;
			if(C.compare(E1, E2)>0){
				List.Element<T> TMP = E1;
				E1=E2;
				E2=TMP;
			}
			if(C.compare(E2, E3)>0){
				List.Element<T> TMP = E2;
				E2=E3;
				E3=TMP;
				if(C.compare(E1, E2)>0){
					TMP = E1;
					E1=E2;
					E2=TMP;
				}
			}
			L._first = E1;
			L._first._previous=null;
			L._first._next = E2;
			E2._previous = E1;
			E2._next = E3;
			L._last = E3;
			E3._previous = E2;
			E3._next = null;
		}else if(L.getSize()==4){
			List.Element<T> E1 = L._first;
			List.Element<T> E2 = L._first._next;
			List.Element<T> E3 = L._last._previous;
			List.Element<T> E4 = L._last;
			List.Element<T> TMP;
			//We sort E1&E2 and E3&E4 to have E1<E2 and E3<E4;
			if(C.compare(E1, E2)>0){
				TMP = E1;
				E1=E2;
				E2=TMP;
			}
			if(C.compare(E3, E4)>0){
				TMP = E3;
				E3=E4;
				E4=TMP;
			}
			//We compare E4 and E1
			int c41 = C.compare(E4, E1);
			// With both pairs ordered, E4>E1 means the pairs overlap unless E3 is not below E2, in
			// which case E1,E2,E3,E4 already holds.
			if(c41>0){
				if(C.compare(E3, E2)<0){
					//We sort E1 and E3
					List.Element<T> P1 = E1;
					List.Element<T> P2 = E3;
					// P1 and P2 are the unplaced heads of the pairs and e3u records that E3 is
					// placed; each step links the smaller head after the last placed node, and a
					// head set to null marks the pair that ran out.
					boolean e3u = false;
					if(C.compare(P1, P2)>0){
						L._first = P2;
						L._first._previous=null;
						L._first._next=E2;
						P2=E4;
						e3u=true;
					}else{
						L._first = P1;
						L._first._previous=null;
						L._first._next=E2;
						P1=E2;
					}
					if(C.compare(P1, P2)>0){
						L._first._next = P2;
						P2._previous = L._first;
						P2._next=E2;
						P2=E4;
						e3u=true;
					}else{
						L._first._next = P1;
						P1._previous = L._first;
						if(e3u){
							P1._next=E4;
							P1=E2;
						}else{
							P1._next=E3;
							P1=null;
						}
					}
					if(P1==null){
						if(e3u){
							L._first._next._next._next = E4;
							E4._previous=L._first._next._next;
							E4._next=null;
							L._last=E4;
						}else{
							E3._previous=L._first._next;
							E3._next=E4;
							E4._previous=E3;
							E4._next=null;
							L._last=E4;
						}
						return;
					}
					if(C.compare(P1, P2)>0){
						L._first._next._next = P2;
						P2._previous=L._first._next;
						P2._next=E2;
						P2=null;
					}else{
						L._first._next._next = P1;
						P1._previous=L._first._next;
						P1._next=E3;
					}
					if(P2==null){
						L._first._next._next._next = E2;
						E2._previous=L._first._next._next;
						E2._next=null;
						L._last=E2;
					}else{
						L._first._next._next._next = E4;
						E4._previous=L._first._next._next;
						E4._next=null;
						L._last=E4;
					}
				}else{
					L._first = E1;
					L._first._previous=null;
					L._first._next=E2;
					E2._previous=E1;
					E2._next=E3;
					E3._previous=E2;
					E3._next=E4;
					L._last = E4;
					E4._previous=E3;
					E4._next=null;
				}
			}else{
				// With E4 equal to E1 the layout depends on which pairs hold equal members, e.g.
				// E3,E1,E4,E2 when neither does.
				if(c41==0){
					int c12 = C.compare(E1, E2);
					int c34 = C.compare(E3, E4);
					if(c12!=0 && c34!=0){
						L._first=E3;
						L._first._previous=null;
						L._first._next=E1;
						E1._previous = E3;
						E1._next = E4;
						E4._previous=E1;
						E4._next=E2;
						L._last = E2;
						E2._previous=E4;
						E2._next=null;
					}else if(c12==0 && c34==0){
						L._first=E1;
						L._first._previous=null;
						L._first._next=E2;
						E2._previous=E1;
						E2._next=E3;
						E3._previous=E2;
						E3._next=E4;
						L._last = E4;
						E4._previous=E3;
						E4._next=null;
					}else if(c12==0){
						L._first=E3;
						L._first._previous=null;
						L._first._next=E1;
						E1._previous = E3;
						E1._next = E2;
						E2._previous=E1;
						E2._next=E4;
						L._last = E4;
						E4._previous=E2;
						E4._next=null;
					}else{
						L._first=E1;
						L._first._previous=null;
						L._first._next=E3;
						E3._previous = E1;
						E3._next = E4;
						E4._previous=E3;
						E4._next=E2;
						L._last = E2;
						E2._previous=E4;
						E2._next=null;
					}
				}else{
					// E4 below E1 puts the whole second pair first: E3,E4,E1,E2.
					L._first=E3;
					L._first._previous=null;
					L._first._next=E4;
					E4._previous = E3;
					E4._next = E1;
					E1._previous=E4;
					E1._next=E2;
					L._last = E2;
					E2._previous=E1;
					E2._next=null;
				}
			}
		}
	}


}
