/*
 * Three values naming a network connection state: WIFI, GPRS or NONE.
 */
package com.gallafen.first.utils.network;

//网络状态
public enum NetWorkState
{
    WIFI, GPRS, NONE
}
