// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): told which of the asked
// permissions were granted and which denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every permission asked for was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the user chose not to be asked again for at least one of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
