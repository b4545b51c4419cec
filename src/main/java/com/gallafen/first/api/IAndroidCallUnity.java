package com.gallafen.first.api;

/**
 * Java -> Unity bridge. Unity hands an implementation to MyApplication.RegistrerUnityMethod, and
 * Java code then calls Unity through MyApplication.CallUnity.
 */
public interface IAndroidCallUnity {

    /**
     * method is the Unity-side function name, for example "WakeUpUnity" or "LoginMethod". Several
     * arguments are '#'-joined into params, for example "userId#token".
     */
    void CallUnity(String method, String params);

    /**
     * Same as above, with a byte payload passed along (for example "UnloadUnusedAssets" with an
     * empty array).
     */
    void CallUnity(String method, String params, byte[] data);
}
