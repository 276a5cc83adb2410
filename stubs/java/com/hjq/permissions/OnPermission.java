// Stand-in for XXPermissions' OnPermission (the old XXPermissions API is not served): hears which permissions are granted or denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    void hasPermission(List<String> granted, boolean all);

    void noPermission(List<String> denied, boolean never);
}
