// Stand-in for RxJava's renamed FuseToFlowable (bi.b_2): d gives the operator as a Flowable.
package bi;

public interface b_2<T> {
    th.e_2<T> d();
}
