/*
 * Turns a photo into an upright, downscaled JPEG, uploads it as a multipart form and publishes the
 * face data the server returns. Both public methods run the same chain on io threads: decode and
 * shrink the source, rotate it by its EXIF orientation, and write the JPEG into the caller's
 * compressImage file. The multipart body is then wrapped so that each chunk written to the network
 * posts an upload percentage to progress. The reply is handled on the main thread. faceData gets
 * the face data on an "ok" status, or null and a toast otherwise. createCustomFace differs only by
 * sending two extra form fields.
 */
package com.gallafen.first.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class FaceCaptureViewModel extends ViewModel {

    /**
     * Singleton repository whose API performs the upload in both methods.
     */
    private final AUSRepository repository = AUSRepository.getInstance();

    /**
     * Upload percentage from 0 to 100. It is posted from the network write thread, which is why
     * the code uses postValue and not setValue.
     */
    public MutableLiveData<Integer> progress = new MutableLiveData<>();

    /**
     * Holds the server's face data after a successful upload, or null after any failure. It is
     * only set from the main-thread subscriber.
     */
    public RxLiveData<String> faceData = new RxLiveData<>();




    /**
     * The file at image is only read. compressImage is overwritten with the JPEG and is the file
     * actually uploaded. userId is sent as both the uid and the task field.
     */
    public void createFace(int userId, File image, File compressImage) {
        faceData.exec(Observable.<File>create(e -> {
            //compress
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels. The
            // flag must be cleared again before the second decode, or that decode would also
            // return no bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(image.getAbsolutePath(), options);
            options.inJustDecodeBounds = false;
            int length = Math.max(options.outHeight, options.outWidth);
            int sampleSize = 1;
            // Halves the longer side until it is at most 1000, doubling the sample size each time.
            // For a 4000x3000 photo: 4000 becomes 2000 (size 2), then 1000 (size 4), and the loop
            // stops because 1000 is not above 1000, giving a bitmap of about 1000x750.
            while (length > 1000) {
                length /= 2;
                sampleSize *= 2;
            }
            options.inSampleSize = sampleSize;
            // Second decode with the power-of-two sample size, so the full-resolution image is
            // never held in memory.
            Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath(), options);

            int degree;
            // A missing orientation tag falls back to ORIENTATION_NORMAL, and every unlisted
            // orientation value maps to 0 degrees.
            switch (new ExifInterface(image).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    degree = 0;
                    break;
            }
            Matrix matrix = new Matrix();
            // Rotates about the bitmap's centre. createBitmap then fits the output to the rotated
            // bounds, so at 90 or 270 degrees a 1000x750 bitmap becomes 750x1000.
            matrix.setRotate(degree, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);


            try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
                 FileOutputStream fos = new FileOutputStream(compressImage)) {
                // Compress before either recycle, because rotatedBitmap can be the same object as
                // bitmap. The JPEG is built in memory at quality 80, then copied to the file, and
                // both streams close on exit.
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                bitmap.recycle();
                rotatedBitmap.recycle();

                // Copies the finished in-memory JPEG bytes into compressImage.
                baos.writeTo(fos);
                fos.flush();
            }

            // Emits the single compressed file and completes, so flatMap builds and sends exactly
            // one upload.
            e.onNext(compressImage);
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(imageFile -> {
                    // Form fields: uid and task both carry userId as text, token is a fixed
                    // string, and file holds the whole compressed JPEG under its own file name.
                    MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("uid", userId + "")
                            .addFormDataPart("token", "UPLOAD_TOKEN_PLACEHOLDER")
                            .addFormDataPart("task", userId + "")
                            .addFormDataPart("file", imageFile.getName(),
                                    RequestBody.create(MediaType.parse("multipart/form-data"),
                                            imageFile))
                            .build();
                    //progress
                    RequestBody request = new RequestBody() {
                        // Progress is posted only while this flag is true. It starts true, and
                        // writeTo sets it true again after each body write.
                        private boolean isSecond = true;

                        @Override
                        public MediaType contentType() {
                            // Reports the multipart body's content type, so the boundary in the
                            // header matches the bytes that writeTo streams.
                            return requestBody.contentType();
                        }

                        @Override
                        public long contentLength() throws IOException {
                            // Returns the multipart body's total length, which the progress
                            // calculation below divides by.
                            return requestBody.contentLength();
                        }

                        @Override
                        public void writeTo(@NonNull BufferedSink sink) throws IOException {
                            // Puts a counting ForwardingSink in front of the real sink and buffers
                            // it, so every byte the multipart body writes passes through the
                            // counter.
                            BufferedSink buffer = Okio.buffer(new ForwardingSink(sink) {
                                long bytesWritten = 0L;
                                long contentLength = 0L;

                                @Override
                                public void write(@NonNull Buffer source, long byteCount) throws IOException {
                                    super.write(source, byteCount);
                                    // Reads the total length lazily on the first write. Inside
                                    // this anonymous sink, contentLength() resolves to the
                                    // enclosing RequestBody's method, which means the multipart
                                    // length.
                                    if (contentLength == 0) {
                                        contentLength = contentLength();
                                    }
                                    bytesWritten += byteCount;
                                    Log.i("write_to", bytesWritten + "");
                                    if (isSecond) {
                                        // Multiplies as long before dividing, so large files don't
                                        // overflow and the result truncates down. For example,
                                        // 50,000 of 200,000 bytes gives 25.
                                        progress.postValue((int) (bytesWritten * 100 / contentLength));
                                    }

                                }
                            });
                            requestBody.writeTo(buffer);
                            // The flush pushes the buffered tail through the counter to the real
                            // sink. Without it, the last bytes could stay buffered and progress
                            // might never reach 100.
                            buffer.flush();
                            isSecond = true;
                        }

                    };
                    // The upload observable's single response replaces the file in the stream and
                    // is delivered to the subscriber below.
                    return repository.getApi().uploadFace(request);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    // Requires the exact status "ok". TextUtils.equals treats a null status as a
                    // mismatch, which takes the failure branch.
                    if (TextUtils.equals(baseBean.getStatus(), "ok"))
                        faceData.setValue(baseBean.getData().getFaceData());
                    else {
                        faceData.setValue(null);
                        ToastUtils.makeNet(baseBean.getMessage(), Toast.LENGTH_SHORT)
                                .show();
                    }
                }, e -> {
                    // Covers anything thrown anywhere in the chain, including decode, EXIF, file
                    // and network failures. It shows the exception message in a toast and clears
                    // faceData.
                    ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT)
                            .show();
                    faceData.setValue(null);
                }));
    }

    /**
     * Same compress-and-upload chain as createFace. The extra custom field carries isFront, and
     * isTest is always sent as "false".
     */
    public void createCustomFace(int userId,boolean isFront, File image, File compressImage) {
        faceData.exec(Observable.<File>create(e -> {
            //compress
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(image.getAbsolutePath(), options);
            options.inJustDecodeBounds = false;
            int length = Math.max(options.outHeight, options.outWidth);
            int sampleSize = 1;
            while (length > 1000) {
                length /= 2;
                sampleSize *= 2;
            }
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath(), options);

            int degree;
            switch (new ExifInterface(image).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    degree = 0;
                    break;
            }
            Matrix matrix = new Matrix();
            matrix.setRotate(degree, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);


            try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
                 FileOutputStream fos = new FileOutputStream(compressImage)) {
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                bitmap.recycle();
                rotatedBitmap.recycle();

                baos.writeTo(fos);
                fos.flush();
            }

            e.onNext(compressImage);
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(imageFile -> {
                    // isFront is sent as the text "true" or "false" in the custom field.
                    MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("uid", userId + "")
                            .addFormDataPart("token", "UPLOAD_TOKEN_PLACEHOLDER")
                            .addFormDataPart("task", userId + "")
                            .addFormDataPart("custom", isFront+ "")
                            .addFormDataPart("isTest","false")
                            .addFormDataPart("file", imageFile.getName(),
                                    RequestBody.create(MediaType.parse("multipart/form-data"),
                                            imageFile))
                            .build();
                    //progress
                    RequestBody request = new RequestBody() {
                        // Same gating flag as in createFace. It starts true and writeTo resets it
                        // to true.
                        private boolean isSecond = true;

                        @Override
                        public MediaType contentType() {
                            return requestBody.contentType();
                        }

                        @Override
                        public long contentLength() throws IOException {
                            return requestBody.contentLength();
                        }

                        @Override
                        public void writeTo(@NonNull BufferedSink sink) throws IOException {
                            BufferedSink buffer = Okio.buffer(new ForwardingSink(sink) {
                                long bytesWritten = 0L;
                                long contentLength = 0L;

                                @Override
                                public void write(@NonNull Buffer source, long byteCount) throws IOException {
                                    super.write(source, byteCount);
                                    if (contentLength == 0) {
                                        // Resolves to the enclosing RequestBody's contentLength,
                                        // the length of this method's multipart body.
                                        contentLength = contentLength();
                                    }
                                    bytesWritten += byteCount;
                                    Log.i("write_to", bytesWritten + "");
                                    if (isSecond) {
                                        progress.postValue((int) (bytesWritten * 100 / contentLength));
                                    }

                                }
                            });
                            requestBody.writeTo(buffer);
                            buffer.flush();
                            isSecond = true;
                        }

                    };
                    // Uses the same uploadFace endpoint as createFace. Only the form fields
                    // differ.
                    return repository.getApi().uploadFace(request);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    // Same exact "ok" check as createFace. A null status counts as a failure.
                    if (TextUtils.equals(baseBean.getStatus(), "ok"))
                        faceData.setValue(baseBean.getData().getFaceData());
                    else {
                        faceData.setValue(null);
                        ToastUtils.makeNet(baseBean.getMessage(), Toast.LENGTH_SHORT)
                                .show();
                    }
                }, e -> {
                    ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT)
                            .show();
                    faceData.setValue(null);
                }));
    }

}
