/*
 * Defines a fixed catalogue of named function entries. Each is a BradaRoBean built once in the
 * static initializer from a display label, two integer codes, three flags and an optional Android
 * permission list. Callers read the public constants, and nothing here changes them after
 * initialization. The only runtime choice is the storage permission list, which depends on the
 * device SDK level and is passed to both the download and save-image entries. Entries that carry a
 * permission list all end with 192, member-related entries end with 160, and the rest end with
 * 0xE0.
 */
package app.bradaro;

import app.ui.handlers.ListHelper;

import android.os.Build;

import com.velritec.pdf.data.bean.BradaRoBean;

import java.util.ArrayList;

public abstract class FuncFlows {

    /**
     * Each constant is a blank static final, so Java requires exactly one assignment in the static
     * block below; dropping or duplicating an assignment there is a compile error.
     */
    public static final BradaRoBean OPEN_EDIT;
    public static final BradaRoBean OPEN_PREVIEW;
    public static final BradaRoBean RENAME;
    public static final BradaRoBean DELETE;
    public static final BradaRoBean DOC_MENU_SHARE;
    public static final BradaRoBean SHARE;
    public static final BradaRoBean DOWNLOAD;
    public static final BradaRoBean SAVE_IMAGE;
    public static final BradaRoBean BATCH_PHOTO;
    public static final BradaRoBean ADD_PHOTO;
    public static final BradaRoBean PRINT;
    public static final BradaRoBean PDF_CREATE_ADD_PHOTO;
    public static final BradaRoBean PDF_TO_WORD;
    public static final BradaRoBean PDF_TO_IMAGE;
    public static final BradaRoBean PDF_TO_LONG_IMAGE;
    public static final BradaRoBean PDF_TO_TXT;
    public static final BradaRoBean PDF_CREATE;
    public static final BradaRoBean PDF_TO_EXCEL;
    public static final BradaRoBean PDF_TO_PPT;
    public static final BradaRoBean WORD_TO_PDF;
    public static final BradaRoBean EXCEL_TO_PDF;
    public static final BradaRoBean PPT_TO_PDF;
    public static final BradaRoBean TXT_TO_PDF;
    public static final BradaRoBean PDF_MERGE;
    public static final BradaRoBean PDF_PAGE_DELETE;
    public static final BradaRoBean PDF_ENCRYPT;
    public static final BradaRoBean PDF_DECRYPT;
    public static final BradaRoBean PDF_CREATE_SHARE;
    public static final BradaRoBean IMAGE_TO_PDF;
    public static final BradaRoBean IMAGE_TO_WORD;
    public static final BradaRoBean IMAGE_TO_EXCEL;
    public static final BradaRoBean SELECT_DOCUMENT;
    public static final BradaRoBean SELECT_ALBUM;
    public static final BradaRoBean CAMERA_SCAN;
    public static final BradaRoBean TEXT_RECOGNITION;
    public static final BradaRoBean HOME_MEMBER_BUTTON;
    public static final BradaRoBean TOOL_MEMBER_BUTTON;
    public static final BradaRoBean VIP_BANNER;
    public static final BradaRoBean MEMBER_CENTER;
    public static final BradaRoBean EXTERNAL_FILE_IMPORT;
    /** Entries that open another screen, which gates its own functions. */
    public static final BradaRoBean COMMON_FLOW;


    static {
        // 静态常量块，只会执行一次
        ArrayList storagePermissions = Build.VERSION.SDK_INT < 29 ? ListHelper.toArrayList(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}) : new ArrayList<>();


        // OPEN_EDIT and OPEN_PREVIEW are the only entries whose fifth argument is true; every
        // entry in this block passes either 0xFFFFFFFF, which is -1 as a Java int, or 3 as the
        // second argument.
        OPEN_EDIT = new BradaRoBean("打开编辑", 0xFFFFFFFF, true, false, true, null, 0xE0);
        OPEN_PREVIEW = new BradaRoBean("打开预览", 0xFFFFFFFF, true, false, true, null, 0xE0);

        // RENAME and DELETE differ from the two share entries only in the fourth argument, which
        // is false here and true for sharing.
        RENAME = new BradaRoBean("重命名", 0xFFFFFFFF, true, false, false, null, 0xE0);
        DELETE = new BradaRoBean("删除", 0xFFFFFFFF, true, false, false, null, 0xE0);
        DOC_MENU_SHARE = new BradaRoBean("文档菜单分享", 0xFFFFFFFF, true, true, false, null, 0xE0);
        SHARE = new BradaRoBean("分享", 0xFFFFFFFF, true, true, false, null, 0xE0);

        // storagePermissions holds WRITE_EXTERNAL_STORAGE only when SDK_INT is below 29; from 29
        // up it is an empty list rather than null. DOWNLOAD and SAVE_IMAGE are both handed that
        // same list object.
        DOWNLOAD = new BradaRoBean("下载", 0xFFFFFFFF, true, true, false, storagePermissions, 192);
        SAVE_IMAGE = new BradaRoBean("保存图片", 0xFFFFFFFF, true, true, false, storagePermissions, 192);

        BATCH_PHOTO = new BradaRoBean("批量拍照", 0xFFFFFFFF, true, true, false, null, 0xE0);
        ADD_PHOTO = new BradaRoBean("添加照片", 0xFFFFFFFF, true, true, false, null, 0xE0);

        PRINT = new BradaRoBean("打印", 0xFFFFFFFF, true, true, false, null, 0xE0);

        // Unlike the other camera-permission entries, PDF_CREATE_ADD_PHOTO passes false as its
        // fourth argument.
        PDF_CREATE_ADD_PHOTO = new BradaRoBean("pdf创建添加照片", 0xFFFFFFFF, true, false, false, ListHelper.toArrayList(new String[]{"android.permission.CAMERA"}), 192);

        // The conversion and page tools from here through PDF_DECRYPT take 3 as the second
        // argument instead of 0xFFFFFFFF, with no permission list.
        PDF_TO_WORD = new BradaRoBean("pdf转word", 3, true, true, false, null, 0xE0);
        PDF_TO_IMAGE = new BradaRoBean("pdf转图片", 3, true, true, false, null, 0xE0);
        PDF_TO_LONG_IMAGE = new BradaRoBean("pdf转长图", 3, true, true, false, null, 0xE0);
        PDF_TO_TXT = new BradaRoBean("pdf转txt", 3, true, true, false, null, 0xE0);
        PDF_CREATE = new BradaRoBean("pdf制作", 3, true, true, false, null, 0xE0);
        PDF_TO_EXCEL = new BradaRoBean("pdf转excel", 3, true, true, false, null, 0xE0);
        PDF_TO_PPT = new BradaRoBean("pdf转ppt", 3, true, true, false, null, 0xE0);
        WORD_TO_PDF = new BradaRoBean("word转pdf", 3, true, true, false, null, 0xE0);
        EXCEL_TO_PDF = new BradaRoBean("excel转pdf", 3, true, true, false, null, 0xE0);
        PPT_TO_PDF = new BradaRoBean("ppt转pdf", 3, true, true, false, null, 0xE0);
        TXT_TO_PDF = new BradaRoBean("txt转pdf", 3, true, true, false, null, 0xE0);
        PDF_MERGE = new BradaRoBean("pdf合并", 3, true, true, false, null, 0xE0);
        PDF_PAGE_DELETE = new BradaRoBean("pdf页面删除", 3, true, true, false, null, 0xE0);
        PDF_ENCRYPT = new BradaRoBean("pdf加密", 3, true, true, false, null, 0xE0);
        PDF_DECRYPT = new BradaRoBean("pdf解密", 3, true, true, false, null, 0xE0);

        // From here the second argument returns to 0xFFFFFFFF; IMAGE_TO_WORD and IMAGE_TO_EXCEL
        // add the camera permission and so end in 192.
        PDF_CREATE_SHARE = new BradaRoBean("PDF创建分享", 0xFFFFFFFF, true, true, false, null, 0xE0);
        IMAGE_TO_PDF = new BradaRoBean("image转pdf", 0xFFFFFFFF, true, false, false, null, 0xE0);
        IMAGE_TO_WORD = new BradaRoBean("image转word", 0xFFFFFFFF, true, true, false, ListHelper.toArrayList(new String[]{"android.permission.CAMERA"}), 192);
        IMAGE_TO_EXCEL = new BradaRoBean("image转excel", 0xFFFFFFFF, true, true, false, ListHelper.toArrayList(new String[]{"android.permission.CAMERA"}), 192);

        SELECT_DOCUMENT = new BradaRoBean("选择文档", 0xFFFFFFFF, true, false, false, null, 0xE0);
        // SELECT_ALBUM always asks for READ_MEDIA_IMAGES; unlike the storage list, this permission
        // is not chosen by SDK level.
        SELECT_ALBUM = new BradaRoBean("选择相册", 3, true, true, false, ListHelper.toArrayList(new String[]{"android.permission.READ_MEDIA_IMAGES"}), 192);
        CAMERA_SCAN = new BradaRoBean("相机扫描", 3, true, true, false, ListHelper.toArrayList(new String[]{"android.permission.CAMERA"}), 192);
        TEXT_RECOGNITION = new BradaRoBean("文字识别", 3, true, true, false, ListHelper.toArrayList(new String[]{"android.permission.CAMERA"}), 192);

        // 引导页会员付费
        new BradaRoBean("引导页会员购买", 0xFFFFFFFF, false, false, false, null, 160);

        // 首页会员按钮
        HOME_MEMBER_BUTTON = new BradaRoBean("首页会员按钮", 0xFFFFFFFF, true, false, false, null, 160);

        // HOME_MEMBER_BUTTON above, TOOL_MEMBER_BUTTON, VIP_BANNER and MEMBER_CENTER pass the same
        // arguments apart from their labels, all ending in 160.
        TOOL_MEMBER_BUTTON = new BradaRoBean("工具页会员按钮", 0xFFFFFFFF, true, false, false, null, 160);

        VIP_BANNER = new BradaRoBean("vipBanner", 0xFFFFFFFF, true, false, false, null, 160);

        // 会员中心
        MEMBER_CENTER = new BradaRoBean("会员中心", 0xFFFFFFFF, true, false, false, null, 160);

        //外部文件导入
        EXTERNAL_FILE_IMPORT = new BradaRoBean("外部文件导入", 0xFFFFFFFF, true, false, false, null, 0xE0);

        // COMMON_FLOW takes the same arguments as EXTERNAL_FILE_IMPORT apart from its label.
        COMMON_FLOW = new BradaRoBean("common", 0xFFFFFFFF, true, false, false, null, 0xE0);
    }
}
