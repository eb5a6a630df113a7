/*
 * Static helpers for files on Android: copying files and content URIs, making unique directory and
 * file names, creating files in the app cache, reading a file's name, extension, size and time
 * from a file path or content URI into a FileInfo, formatting byte counts and building per-file
 * keys. Each method reaches Android services through the shared AppContext.context, so that
 * context must be set before any call that touches the content resolver, cache directory or
 * broadcasts. buildDownloadPath combines getFileInfoFromPath and findAvailablePath to pick a free
 * name in the public Downloads folder.
 */
package app.file;

import logging.AppLog;
import app.core.AppContext;
import app.util.AppUtils;
import app.util.MiscUtils;
import text.StringFormatter;
import work.util.PathUtil;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.priratra.globallibs.file.FileInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class FileUtils {
  private static final HashMap<String, Object> fileMetas = new HashMap<>();
  public static final int NONE = 0;


  /**
   * Returns false when either argument is null or any I/O step fails, and true once the bytes are
   * transferred in one transferTo call; an existing destination is deleted first, so it is always
   * replaced rather than appended to.
   */
  public static boolean copyFile(File source, String to) {
    if (source == null || to == null) {
      return false;
    }

    File dest = new File(to);
    if (dest.exists()) {
      dest.delete();
    }

    try {
      dest.createNewFile();
    } catch (IOException e) {
      AppLog.logException(e);
      return false;
    }

    FileChannel inStream;
    FileChannel outStream;
    try {
      FileInputStream inStream1 = new FileInputStream(source);
      inStream = inStream1.getChannel();
      FileOutputStream outStream1 = new FileOutputStream(dest);
      outStream = outStream1.getChannel();
      inStream.transferTo(0, inStream.size(), outStream);
    } catch (FileNotFoundException e) {
      AppLog.logException(e);
      return false;
    } catch (IOException e) {
      AppLog.logException(e);
      return false;
    }

    try {
      inStream.close();
      outStream.close();
    } catch (IOException e) {
      AppLog.logException(e);
    }

    return true;
  }

  /**
   * Streams the URI's content into the file through a 4096-byte buffer; an IOException becomes an
   * unchecked RuntimeException whose message ends with the URI and the absolute target path, so
   * callers see both ends of the failed copy.
   */
  public static void copyUriToFile(Uri uri, File file) {
    InputStream in;
    FileOutputStream out;
    try {
      in = AppContext.context.getContentResolver().openInputStream(uri);
      out = new FileOutputStream(file);
      byte[] buf = new byte[4096];
      int len;
      while ((len = in.read(buf)) != -1) {
        out.write(buf, 0, len);
      }
      out.close();
      in.close();
    } catch (IOException e) {
      String msg = e.getMessage();
      if (msg == null) {
        msg = "";
      }
      msg += uri.toString() + "     ";
      msg += file.getAbsolutePath();
      throw new RuntimeException(msg);
    }
  }

  /**
   * When the path is taken, a numbered sibling is searched for: "photos(2)" matches the pattern
   * and continues at "photos(3)", while "report.txt" does not match and tries "report(1).txt"
   * first. Returns the created directory, or null when mkdirs fails.
   */
  public static File makeUniqueDir(String pathName) {
    File file = new File(pathName);
    if (file.exists()) {
      String parentPath = file.getParent();
      String fileName = file.getName();
      String basePath;
      String extension;
      int fileIndex = 1;

      // Group 1 is the base name, group 2 the existing number and the optional group 3 a trailing
      // extension such as ".txt".
      Pattern pattern = Pattern.compile("^(.*)\\((\\d+)\\)(\\.[^.]*)?$");
      Matcher matcher = pattern.matcher(fileName);
      if (matcher.matches()) {
        basePath = matcher.group(1);
        fileIndex = Integer.parseInt(matcher.group(2)) + 1;
        extension = matcher.group(3) != null ? matcher.group(3) : "";
      } else {
        int extIndex = fileName.lastIndexOf(".");
        if (extIndex != -1) {
          basePath = fileName.substring(0, extIndex);
          extension = fileName.substring(extIndex);
        } else {
          basePath = fileName;
          extension = "";
        }
      }
      // Raises the index until a name that does not exist is found, so the loop ends at the first
      // free slot.
      do {
        String newFileName = PathUtil.appendTwoStrings(new StringBuilder().append(parentPath != null ? parentPath + File.separator : "").append(basePath).append("(").append(fileIndex), ")", extension);
        file = new File(newFileName);
        fileIndex++;
      } while (file.exists());
      pathName = file.getPath();
    }
    File dir = new File(pathName);
    if (dir.mkdirs()) {
      return dir;
    }
    return null;
  }

  /**
   * A random UUID name makes a clash with an existing cache file unlikely; any exception is logged
   * and yields null.
   */
  public static File createRandomCacheFile(String ext) {
    try {
      String fileName = UUID.randomUUID() + "." + ext;
      File f = AppContext.context.getCacheDir();
      File cachePath = new File(f, fileName);
      cachePath.createNewFile();
      return cachePath;
    } catch (Exception e) {
      AppLog.logException(e);
      return null;
    }
  }

  /**
   * The name is fixed, and createNewFile leaves an existing file untouched, so an earlier file of
   * the same name is returned with its old content.
   */
  public static File createCachePdfFile(String name) {
    try {
      String fileName = name + ".pdf";
      File f = AppContext.context.getCacheDir();
      File cachePath = new File(f, fileName);
      cachePath.createNewFile();
      return cachePath;
    } catch (Exception e) {
      AppLog.logException(e);
      return null;
    }
  }

  /**
   * Only builds the path string; the folder under the cache directory is not created here.
   */
  public static String getCachePath(String folder) {
    String cachePath;
    if (AppUtils.isNullOrEmpty(folder)) {
      cachePath = AppContext.context.getCacheDir().getAbsolutePath();
    } else {
      cachePath = AppContext.context.getCacheDir().getAbsolutePath() + "/" + folder;
    }
    return cachePath;
  }

  /**
   * 获得下载文件的保存路径
   *
   * @param fileInfo     解析出的文件信息
   * @param originUrl    源地址
   */
  public static String buildDownloadPath(FileInfo fileInfo, String originUrl) {
    // The file name comes from the URL when one is given, else from fileInfo, but the extension
    // always comes from fileInfo.
    String baseDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/";
    String fileName;
    if (originUrl == null) {
      fileName = fileInfo.fileName;
    } else {
      fileName = FileUtils.getFileInfoFromPath(originUrl).fileName;
    }
    // 拿到最终的保存路径
    return FileUtils.findAvailablePath(baseDirPath, fileName, fileInfo.fileExt);
  }

  /**
   * 根据Uri解析文件的信息
   *
   * @param uri 文件uri
   */
  public static FileInfo getFileInfoFromUri(Uri uri) {
    // With a null uri only fileUri is set, and the name and extension stay unset rather than
    // becoming "unknown".
    FileInfo fileInfo;
    fileInfo = new FileInfo();
    fileInfo.fileUri = uri;
    if (uri != null) {
      String scheme = uri.getScheme();
      fileInfo.fileExt = null;
      fileInfo.mimeType = null;
      String name = null;
      if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
        ContentResolver cr = AppContext.context.getContentResolver();
        // For content URIs the extension is taken from the MIME type first, so it wins over any
        // extension in the display name.
        fileInfo.mimeType = cr.getType(uri);
        fileInfo.fileExt = MimeTypeMap.getSingleton().getExtensionFromMimeType(fileInfo.mimeType);
        Cursor cursor = null;
        try {
          cursor = cr.query(uri, null, null, null, null);
          if (cursor != null && cursor.moveToFirst()) {
            int displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            int fileSizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
            int fileLastModifedIndex = cursor.getColumnIndex("date_modified");
            if (displayNameIndex > -1) {
              name = cursor.getString(displayNameIndex);
              if (name == null) {
                // The "_data" column may hold a full path; the slash trimming below reduces it to
                // the last segment, e.g. "/sdcard/x/a.txt" becomes "a.txt".
                int dataIndex = cursor.getColumnIndex("_data");
                if (dataIndex > -1) {
                  name = cursor.getString(dataIndex);
                }
              }
            }
            if (fileSizeIndex > -1) {
              fileInfo.fileSize = cursor.getLong(fileSizeIndex);
            }
            if (fileLastModifedIndex > -1) {
              fileInfo.mtime = cursor.getLong(fileLastModifedIndex);
            }
          }
        } catch (SecurityException e) {
          AppLog.logException(e);
        } finally {
          if (cursor != null) {
            cursor.close();
          }
        }
        if (name == null) {
          name = uri.getLastPathSegment();
        }
      } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
        File file = new File(uri.getPath());
        fileInfo.fileSize = file.length();
        fileInfo.mtime = file.lastModified();
        name = file.getName();
        if (name.lastIndexOf('.') > 0) {
          fileInfo.fileExt = name.substring(name.lastIndexOf('.') + 1);
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        // A file whose name tells no type is plain binary data, as a content provider answers.
        fileInfo.mimeType = type != null ? type : "application/octet-stream";
      }

      // The split uses the last dot: "report.final.pdf" gives name "report.final" and extension
      // "pdf"; a name starting with its only dot, such as ".nomedia", stays whole because the
      // index must be above zero.
      if (name != null) {
        if (name.lastIndexOf('/') > 0) {
          name = name.substring(name.lastIndexOf('/') + 1);
        }
        if (name.lastIndexOf('.') > 0) {
          fileInfo.fileName = name.substring(0, name.lastIndexOf('.'));
          if (fileInfo.fileExt == null) {
            fileInfo.fileExt = name.substring(name.lastIndexOf('.') + 1);
          }
        } else {
          fileInfo.fileName = name;
        }
      } else {
        fileInfo.fileName = "unknown";
      }
      if (fileInfo.fileExt == null) {
        fileInfo.fileExt = "unknown";
      }
    }
    return fileInfo;
  }

  /**
   * 根据文件路径获得文件信息
   *
   * @param path 文件路径
   */
  public static FileInfo getFileInfoFromPath(String path) {
    // Works on the text alone, so it also parses URLs; size and mtime come from java.io.File and
    // are 0 when no such local file exists.
    if (AppUtils.isNullOrEmpty(path)) return null;
    int slashIndex = path.lastIndexOf('/');
    String fileName = (slashIndex == -1) ? path : path.substring(slashIndex + 1);
    FileInfo fileInfo = new FileInfo();
    if (slashIndex > -1) {
      fileInfo.fileDir = path.substring(0, slashIndex);
    }

    if (fileName.lastIndexOf('.') > 0) {
      fileInfo.fileName = fileName.substring(0, fileName.lastIndexOf('.'));
      fileInfo.fileExt = fileName.substring(fileName.lastIndexOf('.') + 1, fileName.length());
    } else {
      fileInfo.fileName = fileName;
      fileInfo.fileExt = "unknown";
    }
    File file = new File(path);
    fileInfo.fileUri = Uri.fromFile(file);
    fileInfo.mtime = file.lastModified();
    fileInfo.fileSize = file.length();
    return fileInfo;
  }

  /**
   * Get the formatted file size.
   *
   * @param size the file size in byte
   * @return the file size string of given bytes
   */
  public static String formatFileSize(long size) {
    // The unit is picked by base-1024 magnitude: 1536 gives log10(1536)/log10(1024) ≈ 1.06,
    // truncated to 1, so 1536/1024 prints "1.5 KB"; 1023 stays at "1,023 B".
    if (size <= 0) {
      return "0";
    }
    final String[] units = {"B", "KB", "MB", "GB", "TB"};
    int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
    return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
  }

  /**
   * 获得文件对应的key
   */
  public static String buildFileKey(FileInfo fileInfo) {
    // The key has the form "<modified>_<size>_<name with suffix>", so the same file content and
    // name should give the same key while a changed size or time gives a new one.
    String query_uri = null;
    Uri result = fileInfo.fileUri;
    if (Objects.equals(result.getScheme(), ContentResolver.SCHEME_FILE)) {
      File file = new File(result.getPath());
      query_uri = file.lastModified() + "_" + file.length();
    } else if (Objects.equals(result.getScheme(), ContentResolver.SCHEME_CONTENT)) {
      ContentResolver contentResolver = AppContext.context.getContentResolver();
      try (Cursor cursor = contentResolver.query(result, null, null, null, null)) {
        if (cursor != null && cursor.moveToFirst()) {
          long size = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
          int columnIndex = cursor.getColumnIndex("date_modified");

          if (columnIndex == -1) {
            columnIndex = cursor.getColumnIndex("last_modified");
          }

          // Without a date column the current time is used, so such keys differ on every call.
          long lastModified = columnIndex == -1 ? System.currentTimeMillis() : cursor.getLong(columnIndex);
          query_uri = lastModified + "_" + size;
        }
      } catch (Exception e) {
        AppLog.logException(e);
      }
    }
    // For other schemes or failed queries the prefix is the current time in seconds, so the key is
    // unique per second rather than stable per file.
    if (query_uri == null) {
      char[] chars = MiscUtils.alphabet;
      query_uri = String.valueOf(System.currentTimeMillis() / 1000);
    }
    query_uri = StringFormatter.concatToBuilder(query_uri, "_").append(fileInfo.getNameWithSuffix(null)).toString();
    return query_uri;
  }


  /**
   * 找到没有占用的路径(文件名: fileName类型:fileExt)
   */
  public static String findAvailablePath(String dirPath, String fileName, String fileExt) {
    // Tries "name.ext", then "name(1).ext" up to "name(99).ext"; if all 100 exist, the last
    // candidate tried is returned even though it is taken.
    if (!dirPath.endsWith("/")) {
      dirPath += "/";
    }
    dirPath += AppUtils.sanitizeFileName(fileName);
    String dest = null;
    for (int i = 0; i < 100; i++) {
      if (i == 0) {
        dest = dirPath + "." + fileExt;
      } else {
        dest = dirPath + "(" + i + ")." + fileExt;
      }
      File file = new File(dest);
      if (!file.exists()) {
        break;
      }
    }
    return dest;
  }


  /**
   * 通知系统扫描媒体文件
   */
  public static void scanMediaFile(String path) {
    // Sends the media-scan broadcast for this one file so that media indexes such as the gallery
    // can pick it up.
    Uri fileUri = Uri.fromFile(new File(path));
    Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri);
    AppContext.context.sendBroadcast(scanIntent);
  }
}
