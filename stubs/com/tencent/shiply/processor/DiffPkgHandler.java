// Stand-in for Shiply's DiffPkgHandler (com.tencent.shiply.processor): would merge a diff package into a
// full APK; the update stand-in never downloads one, so it holds nothing.
package com.tencent.shiply.processor;

public class DiffPkgHandler {
}
