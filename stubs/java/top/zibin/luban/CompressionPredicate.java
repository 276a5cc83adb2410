// Stand-in for Luban's CompressionPredicate (the code uses the Luban 1.1.x API; only a fork with other signatures is served): which paths to compress.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
