// Stand-in for the Aliyun short-video SDK's Source (com.aliyun.svideosdk.common.struct.project): a
// resource reference; the app only names the type.
package com.aliyun.svideosdk.common.struct.project;

public class Source {
}
