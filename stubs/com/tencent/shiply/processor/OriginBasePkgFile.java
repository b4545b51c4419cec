// Stand-in for Shiply's OriginBasePkgFile (com.tencent.shiply.processor): names the installed APK as the
// base of a diff upgrade; the update stand-in never needs it, so it holds nothing.
package com.tencent.shiply.processor;

public class OriginBasePkgFile {
}
