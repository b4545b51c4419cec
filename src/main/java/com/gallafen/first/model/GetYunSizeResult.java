/*
 * Wraps a YunSize value that holds a total size as an int and a used size as a float. YunSize
 * implements Parcelable so Android can pass it through a Parcel. writeToParcel writes sumSize and
 * then usedSize. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.gallafen.first.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GetYunSizeResult {
    private YunSize yunSize;

    public YunSize getYunSize() {
        return yunSize;
    }

    public void setYunSize(YunSize yunSize) {
        this.yunSize = yunSize;
    }


    public static class YunSize implements Parcelable {
        /**
         * The total is a whole number while the used amount below is a float, so only the used
         * value can hold fractions.
         */
        private int sumSize;
        private float usedSize;

        public YunSize() {
        }

        public int getSumSize() {
            return sumSize;
        }

        public void setSumSize(int sumSize) {
            this.sumSize = sumSize;
        }

        public float getUsedSize() {
            return usedSize;
        }

        public void setUsedSize(float usedSize) {
            this.usedSize = usedSize;
        }

        /**
         * Reads an int and then a float, mirroring writeToParcel; if the order were swapped, the
         * int's bytes would be read as the float.
         */
        protected YunSize(Parcel in) {
            sumSize = in.readInt();
            usedSize = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(sumSize);
            dest.writeFloat(usedSize);
        }

        @Override
        public int describeContents() {
            // Returns 0 because only an int and a float are written, with no file descriptors.
            return 0;
        }

        /**
         * Parcelable requires this static CREATOR field; Android calls it to rebuild YunSize
         * objects and to allocate YunSize arrays.
         */
        public static final Parcelable.Creator<YunSize> CREATOR = new Parcelable.Creator<YunSize>() {
            @Override
            public YunSize createFromParcel(Parcel in) {
                return new YunSize(in);
            }

            @Override
            public YunSize[] newArray(int size) {
                return new YunSize[size];
            }
        };
    }
}
