package app.permissionconfig;

import android.Manifest;

/**
 * Permissions asked for together, with the explanation shown while they are asked for.
 */
public final class PermissionGroups {
    /**
     * descriptions holds one text for the whole group, not one per permission. Reading and writing
     * storage are always asked for together.
     */
    public static final PermissionGroups storage = new PermissionGroups(
            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
            new String[]{"用于读取、保存和导出您的文档与图片"});

    public final String[] permissions;
    public final String[] descriptions;

    public PermissionGroups(String[] permissions, String[] descriptions) {
        this.permissions = permissions;
        this.descriptions = descriptions;
    }
}
