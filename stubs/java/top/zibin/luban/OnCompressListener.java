// Stand-in for Luban's OnCompressListener (the code uses the Luban 1.1.x API; only a fork with other signatures is served): hears each file's compression.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
