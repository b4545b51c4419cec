/*
 * Binds music rows: cover, collect state, play or pause state, a seek bar, and download controls
 * that depend on whether "<music name>.mp3" already exists in the public Documents folder. The
 * download icon and the start icon both launch the same FileDownLoad job, gated by the
 * adapter-wide load flag. That flag is 2 while a job runs and goes back to 1 when the job ends. On
 * success the row is refreshed and OnStartListener receives the file path and the row's position.
 * On release, the seek bar reports its progress through OnSeekListener, and the host handles
 * clicks on img, iv_collect and tv_ok through child click ids.
 */
package com.gallafen.first.adapter;

import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMusicBinding;
import com.gallafen.first.model.MusicBean;
import com.gallafen.first.utils.FileDownLoad;
import com.gallafen.first.utils.FileUtil;
import com.gallafen.first.utils.ToastUtils;
import com.unity3d.splash.services.core.misc.Utilities;

import java.io.File;

public class MusicAdapter extends BaseQuickAdapter<MusicBean, BaseDataBindingHolder<ItemMusicBinding>> implements LoadMoreModule {

   /**
    * Gets the seek bar's progress when the user lets go of the thumb; while null, seeks are not
    * reported.
    */
   private OnSeekListener mListener;
   /**
    * Told the downloaded file's full path and the row's position after a successful download.
    */
   private OnStartListener mStartListener;
   private int max = 20000;
   /**
    * A single download gate shared by all rows: a click starts a download only when this is 1, it
    * stays 2 until the job ends, and both success and failure reset it to 1. If the constructor
    * passes anything other than 1, no click starts a download, because only a finished download
    * sets it back to 1.
    */
   private int load;

   private int adapterPosition;
   /**
    * A new instance is made at each download start, and only the latest one is kept here.
    */
   private FileDownLoad fileDownLoad;

   /**
    * Registering these ids makes BaseQuickAdapter's child click listener fire for the cover, the
    * collect icon and the done label.
    */
   public MusicAdapter(int layoutResId, int load) {
      super(layoutResId);
      addChildClickViewIds(R.id.img);
      addChildClickViewIds(R.id.iv_collect);
      this.load = load;
      addChildClickViewIds(R.id.tv_ok);
   }

   @Override
   protected void onItemViewHolderCreated(BaseDataBindingHolder<ItemMusicBinding> holder, int viewType) {
      DataBindingUtil.bind(holder.getDataBinding().getRoot());
   }

   @Override
   protected void convert(BaseDataBindingHolder<ItemMusicBinding> holder, MusicBean musicBean) {
      ItemMusicBinding binding = holder.getDataBinding();
      // A null binding leaves the row unbound.
      if (binding != null) {
         binding.setMusic(musicBean);
         // Applies the bean at once, so a recycled row doesn't keep showing the previous item's
         // values until the next frame.
         binding.executePendingBindings();

         Glide.with(getContext()).load(musicBean.getCoverUrl())
               .placeholder(R.mipmap.ic_video_default_v)
               .centerCrop()
               .into(binding.img);

         // Only the value 1 counts as collected; any other value shows the unselected icon.
         binding.ivCollect.setSelected(musicBean.getIsCollect() == 1);
         // Ensures the Documents folder exists before the file check; this runs on every bind.
         FileUtil.createOrExistsDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator);

         // The file name is the music name plus ".mp3", the same name the download writes. A
         // finished track therefore shows as ready on its next bind; for example, "Rain" is looked
         // up as ".../Documents/Rain.mp3".
         boolean fileExists = FileUtil.fileIsExists(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator,
                 musicBean.getMusicName() + ".mp3");

         // The done label uses INVISIBLE rather than GONE when hidden, so it keeps its space in
         // the row.
         if (fileExists) {
            binding.tvOk.setVisibility(View.VISIBLE);
            binding.ivDl.setVisibility(View.GONE);
            binding.imgStart.setVisibility(View.GONE);
         } else {
            binding.tvOk.setVisibility(View.INVISIBLE);
            binding.ivDl.setVisibility(View.VISIBLE);
            binding.imgStart.setVisibility(View.VISIBLE);
         }
         // the two buttons' words (under them in the layout) show and hide with them
         binding.getRoot().findViewById(R.id.start_word).setVisibility(binding.imgStart.getVisibility());
         binding.getRoot().findViewById(R.id.dl_word).setVisibility(binding.ivDl.getVisibility());
         // Ends with a separator, so appending the music name gives the full file path used by
         // both click handlers.
         String musicDirPath = Environment.getExternalStoragePublicDirectory(
                 Environment.DIRECTORY_DOCUMENTS) + File.separator;

         // Listeners are set again on each bind, so they capture this row's bean, binding and
         // holder.
         binding.ivDl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // Clicks while another download is running (load 2) do nothing.
               if (load == 1) {
                  load = 2;
                  fileDownLoad = new FileDownLoad();
               // The state listener is set once per download, for the row that started it.
               fileDownLoad.setOnStateChangeListener(new FileDownLoad.OnStateChangeListener() {
                  @Override
                  public void onDownloading(int progress) {

                  }

                  @Override
                  public void onDownloadSuccess() {
                     Log.i("fileDownLoad", "Success === >>>");
                     // Views may only be changed on the main thread, so the UI updates and the
                     // reset of load are posted there.
                     Utilities.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                           binding.tvOk.setVisibility(View.VISIBLE);
                           binding.ivLoading.setVisibility(View.GONE);
                           binding.imgStart.setVisibility(View.GONE);
                           load = 1;
                           // getAdapterPosition is read when the job finishes, so it reflects rows
                           // inserted or removed during the download.
                           notifyItemChanged(holder.getAdapterPosition());

                           Log.i("onChange", "Success === >>>" + musicDirPath + musicBean.getMusicName() + ".mp3");
                           if (mStartListener != null) {
                              mStartListener.onChange(musicDirPath + musicBean.getMusicName() + ".mp3", holder.getAdapterPosition());
                           }
                        }
                     });
                  }

                  @Override
                  public void onDownloadFailed() {
                     Log.i("fileDownLoad", "Failed === >>>");
                     Utilities.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                           ToastUtils.showShortToast(getContext(), "网络连接失败，请稍后重试。");
                           load = 1;
                           // Failure brings back the download icon so the user can try again.
                           binding.ivDl.setVisibility(View.VISIBLE);
                           binding.ivLoading.setVisibility(View.GONE);
                           notifyItemChanged(holder.getAdapterPosition());

                        }
                     });
                  }
               });
               // The listener is set first: a fast answer would otherwise find none.
               fileDownLoad.downLoadFile(musicBean.getMusicUrl(), musicDirPath, musicBean.getMusicName() + ".mp3");
               }
            }
         });

         // The start icon runs the same download as the download icon, and both share the load
         // gate.
         binding.imgStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               if (load == 1) {
                  load = 2;
                  fileDownLoad = new FileDownLoad();
               fileDownLoad.setOnStateChangeListener(new FileDownLoad.OnStateChangeListener() {
                  @Override
                  public void onDownloading(int progress) {

                  }

                  @Override
                  public void onDownloadSuccess() {
                     Log.i("fileDownLoad", "Success === >>>");
                     Utilities.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                           binding.tvOk.setVisibility(View.VISIBLE);
                           binding.ivLoading.setVisibility(View.GONE);
                           binding.imgStart.setVisibility(View.GONE);
                           load = 1;
                           notifyItemChanged(holder.getAdapterPosition());

                           Log.i("onChange", "Success === >>>" + musicDirPath + musicBean.getMusicName() + ".mp3");
                           if (mStartListener != null) {
                              mStartListener.onChange(musicDirPath + musicBean.getMusicName() + ".mp3", holder.getAdapterPosition());
                           }
                        }
                     });
                  }

                  @Override
                  public void onDownloadFailed() {
                     Log.i("fileDownLoad", "Failed === >>>");
                     Utilities.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                           ToastUtils.showShortToast(getContext(), "网络连接失败，请稍后重试。");
                           load = 1;
                           binding.ivDl.setVisibility(View.VISIBLE);
                           binding.ivLoading.setVisibility(View.GONE);
                           notifyItemChanged(holder.getAdapterPosition());

                        }
                     });
                  }
               });
               // The listener is set first: a fast answer would otherwise find none.
               fileDownLoad.downLoadFile(musicBean.getMusicUrl(), musicDirPath, musicBean.getMusicName() + ".mp3");
               }
            }
         });

         Log.i("111", "      --------222-------" + musicBean.isPlayState());
         // Playing rows show the pause icon and reveal the seek bar and title; other rows show the
         // play icon and hide both.
         if (musicBean.isPlayState()) {
            holder.setImageResource(R.id.playState, R.mipmap.music_pause_img);
            binding.sbv.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
         } else {
            holder.setImageResource(R.id.playState, R.mipmap.music_play_img);
            binding.sbv.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.GONE);
         }
         // Values of zero or less are not applied, so the seek bar keeps whatever max or progress
         // it last held.
         if (musicBean.getMax() > 0) {
            Log.i("333", "      --------getMax-------" + musicBean.getMax());
            binding.sbv.setMax(musicBean.getMax());
         }
         if (musicBean.getProgress() > 0) {
            Log.i("333", "      --------getProgress-------" + musicBean.getProgress());
            binding.sbv.setProgress(musicBean.getProgress());
         }

         binding.sbv.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
               //拖动进度变化执行
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
               //开始触碰执行
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
               //停止触碰执行
               Log.i("mediaPlayer", "onStopTrackingTouch  " + seekBar.getProgress());
               // Only the final position is reported, once on release, not at each step of the
               // drag.
               if (mListener != null) {
                  mListener.onChange(seekBar.getProgress());
               }
            }
         });
      }

   }

   /**
    * Registers the download-success listener; passing null stops those calls.
    */
   public void setOnStareListener(OnStartListener listener) {
      this.mStartListener = listener;
   }

   public void setOnSeekListener(OnSeekListener listener) {
      mListener = listener;
   }

   /**
    * path is the Documents folder path plus "<music name>.mp3"; position is the row's adapter
    * position when the download finished.
    */
   public interface OnStartListener {
      void onChange(String path, int position);
   }

   /**
    * progressValue is the seek bar's position at release, within the max last set from the bean.
    */
   public interface OnSeekListener {
      void onChange(int progressValue);
   }
}
