// Stand-in for a Firebase measurement internal (R8-renamed): the result of one sGTM upload.
package core;

import java.io.IOException;

public interface UploadResultListener {
    void onUploadResult(int status, IOException exception, byte[] body);
}
