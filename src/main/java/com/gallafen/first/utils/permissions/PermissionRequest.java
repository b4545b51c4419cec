/*
 * Holds the permission names to ask for and up to three optional callbacks, assembled through the
 * nested Builder. PermissionExecutor reads it via package-private getters: the granted callback
 * receives granted names, the denied callback denied names, and the permanent-denied callback
 * denied names when the result returned too quickly.
 */
package com.gallafen.first.utils.permissions;

public class PermissionRequest {
    private final String[] perms;
    private final Function mGrantedFunction;
    private final Function mDeniedFunction;
    private final Function mPermanentDeniedFunction;


    /**
     * Private so instances come only from Builder.create.
     */
    private PermissionRequest(String[] perms, Function mGrantedFunction, Function mDeniedFunction, Function mPermanentDeniedFunction) {
        this.perms = perms;
        this.mGrantedFunction = mGrantedFunction;
        this.mDeniedFunction = mDeniedFunction;
        this.mPermanentDeniedFunction = mPermanentDeniedFunction;
    }

    String[] getPerms() {
        return perms;
    }

    Function getGrantedFunction() {
        return mGrantedFunction;
    }

    Function getDeniedFunction() {
        return mDeniedFunction;
    }

    Function getPermanentDeniedFunction() {
        return mPermanentDeniedFunction;
    }

    /**
     * Callbacks left unset stay null, and the executor skips a null callback.
     */
    public static class Builder {
        private final String[] perms;
        private Function mGrantedFunction;
        private Function mDeniedFunction;
        private Function mPermanentDeniedFunction;

        /**
         * Passing no names yields an empty array, which produces no callback when executed.
         */
        public Builder(String... perms) {
            this.perms = perms;
        }

        public Builder setGrantedFunction(Function mGrantedFunction) {
            this.mGrantedFunction = mGrantedFunction;
            return this;
        }

        public Builder setDeniedFunction(Function mDeniedFunction) {
            this.mDeniedFunction = mDeniedFunction;
            return this;
        }

        public Builder setPermanentDeniedFunction(Function mPermanentDeniedFunction) {
            this.mPermanentDeniedFunction = mPermanentDeniedFunction;
            return this;
        }

        /**
         * May be called repeatedly; each call returns a new request sharing the same perms array
         * and callbacks.
         */
        public PermissionRequest create() {
            return new PermissionRequest(perms, mGrantedFunction, mDeniedFunction, mPermanentDeniedFunction);
        }
    }
}
