// Stand-in for RxPermissions' ensure(permissions) transformer, named permissions.PermissionRequest by the code (RxPermissions on RxJava 2, under the names the code gives them; not used from the registry).
package permissions;

import observers.ResultObserver;
import reactive.EventStream;

/** For each value of the upstream (a trigger), asks for the permissions and emits whether all were granted. */
public final class PermissionRequest {
    private final PermissionHelper helper;
    private final String[] permissions;

    public PermissionRequest(PermissionHelper helper, String[] permissions) {
        this.helper = helper;
        this.permissions = permissions;
    }

    public EventStream<Boolean> apply(final EventStream<?> upstream) {
        return new EventStream<>(observer -> upstream.subscribe(new ResultObserver<Object>(
                trigger -> helper.request(permissions, granted -> observer.onNext((Boolean) granted)))));
    }
}
