// Stand-in for RxJava's io.reactivex.functions.Consumer, named la.b_2 by the code (RxPermissions on RxJava 2, under the names the code gives them; not used from the registry).
package la;

/** Takes one value: a(value) = accept(value). */
public interface b_2 {
    void a(Object value);
}
