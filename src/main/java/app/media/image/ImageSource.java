package app.media.image;

import app.bridge.JsBridge;

import app.resource.ResourceKey;

import app.imageinfo.ImageInfo;

import app.frame.FrameSet;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图像源统一抽象
 * <p>
 * 封装「如何获取图像数据」以及「如何解码得到 Bitmap / FrameSet」。
 */
public interface ImageSource extends ImageInfo {
    /**
     * @return 图像宽度
     */
    int getWidth();

    /**
     * @return 图像高度
     */
    int getHeight();

    /**
     * @return 图像源是否为空
     */
    boolean isEmpty();

    boolean isReady();

    /**
     * 获取 Bitmap 对象
     *
     * @return 解码得到的 Bitmap
     */
    Bitmap getBitmap() throws IOException;

    /**
     * 获取 FrameSet 对象
     *
     * @return 解码得到的 FrameSet
     */
    FrameSet getFrames() throws IOException;

    /**
     * 打开输入流以读取图像数据
     *
     * @return 图像数据输入流
     */
    InputStream openInputStream();

    /**
     * 打开输入流以读取图像数据
     *
     * @return 图像数据输入流
     */
    InputStream openStream(JsBridge jsBridge);

    /**
     * @return 获取图像数据对应的资源定位
     */
    ResourceKey getResourceKey();

    /**
     * 获取 MIME 类型
     *
     * @return MIME 类型字符串（如 {@code image/jpeg}、{@code image/webp}）
     */
    String getMimeType();

    /**
     * 读取 EXIF 方向信息
     *
     * @return 方向值
     */
    int getOrientation();

    /**
     * 是否为动画（GIF/WebP）图像
     */
    boolean isAnimated();

}
