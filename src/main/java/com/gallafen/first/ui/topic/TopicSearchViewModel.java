/*
 * Loads topic search results for the four tabs and publishes each tab's outcome on its own stream.
 * Every load method sends the same request with the caller's user id, topic id and dataType. The
 * request runs on the io scheduler, switches to the main thread, and writes either the result or
 * null to its stream. The subscription is handed to that stream's exec. Fragments get this view
 * model from the activity, so all tabs share one instance.
 */
package com.gallafen.first.ui.topic;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TopicSearchViewModel extends ViewModel {
    
    /**
     * Fetched once when the view model is created and used by every load method.
     */
    private final AUSInterface api = AUSRepository.getInstance().getApi();

    /**
     * One stream per tab; the video tab observes videoTopic and the comic tab observes comicTopic.
     */
    public final RxLiveData<GetTopicSearchResult> allTopic=new RxLiveData<GetTopicSearchResult>();

    public final RxLiveData<GetTopicSearchResult> videoTopic=new RxLiveData<GetTopicSearchResult>();

    public final RxLiveData<GetTopicSearchResult> comicTopic=new RxLiveData<GetTopicSearchResult>();

    public final  RxLiveData<GetTopicSearchResult> columnTopic=new RxLiveData<GetTopicSearchResult>();

    /**
     * Nothing in this class writes this value.
     */
    public MutableLiveData<Object> reload=new MutableLiveData<>();

    public void getTopicAllList(int userId, int topicId,int dataType){
        // observeOn moves the callbacks to the main thread before they set the value.
        allTopic.exec(api.getTopicDataList(userId, topicId, dataType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // Three outcomes end in null: a response that is not ok, an ok response with no
            // attribute, and an error. Observers therefore cannot tell a failure from missing
            // data.
            if (response.isOk()) {
                GetTopicSearchResult result = response.getAttribute();
                if(result!=null){
                    allTopic.setValue(result);
                }else {
                    allTopic.setValue(null);

                }
            } else {
                allTopic.setValue(null);
            }
        }, e -> {
            // Errors are printed and turned into null rather than passed on.
            allTopic.setValue(null);
            e.printStackTrace();
        }));
    }

    /**
     * Same flow as getTopicAllList but writes videoTopic; the video tab calls it with dataType 2.
     */
    public void getTopicVideoList(int userId, int topicId,int dataType){
        videoTopic.exec(api.getTopicDataList(userId, topicId, dataType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.isOk()) {
                GetTopicSearchResult result = response.getAttribute();
                if(result!=null){
                    videoTopic.setValue(result);
                }else {
                    videoTopic.setValue(null);

                }
            } else {
                videoTopic.setValue(null);
            }
        }, e -> {
            videoTopic.setValue(null);
            e.printStackTrace();
        }));
    }

    /**
     * Writes comicTopic; the comic tab calls it with dataType 3.
     */
    public void getTopicComicList(int userId, int topicId,int dataType){
        comicTopic.exec(api.getTopicDataList(userId, topicId, dataType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.isOk()) {
                GetTopicSearchResult result = response.getAttribute();
                if(result!=null){
                    comicTopic.setValue(result);
                }else {
                    comicTopic.setValue(null);

                }
            } else {
                comicTopic.setValue(null);
            }
        }, e -> {
            comicTopic.setValue(null);
            e.printStackTrace();
        }));
    }

    /**
     * Writes columnTopic and otherwise matches the other load methods.
     */
    public void getTopicColumnList(int userId, int topicId,int dataType){
        columnTopic.exec(api.getTopicDataList(userId, topicId, dataType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.isOk()) {
                GetTopicSearchResult result = response.getAttribute();
                if(result!=null){
                    columnTopic.setValue(result);
                }else {
                    columnTopic.setValue(null);

                }
            } else {
                columnTopic.setValue(null);
            }
        }, e -> {
            columnTopic.setValue(null);
            e.printStackTrace();
        }));
    }
}
