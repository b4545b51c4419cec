// Stand-in for the Aliyun short-video SDK's TimeEffectType (com.aliyun.svideosdk.editor): the editor's
// time effects.
package com.aliyun.svideosdk.editor;

public enum TimeEffectType {
    TIME_EFFECT_TYPE_NONE,
    TIME_EFFECT_TYPE_RATE,
    TIME_EFFECT_TYPE_INVERT,
    TIME_EFFECT_TYPE_REPEAT
}
