/*
 * Subscribes at construction to three room-server streams, each observed on the main thread, and
 * forwards them to the room listener. Custom commands go to onMessageReceived with the sender's
 * number. Live and cached custom broadcasts are merged and go to onBroadcastMessageReceived. A
 * login conflict disconnects both the room and chat servers, then reports
 * CODE_ERROR_LOGIN_CONFLICT through onError.
 */
package com.baijiayun.brtm.viewmodels;

import com.baijiayun.brtm.BRTMLogger;
import com.baijiayun.brtm.context.BRTMError;
import com.baijiayun.brtm.context.IBRTMSDKContext;
import com.baijiayun.brtm.models.BRTMJsonModel;
import com.google.gson.JsonElement;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class BRTMGlobalViewModel extends BRTMBaseViewModel {
    public BRTMGlobalViewModel(IBRTMSDKContext sdkContext) {
        super(sdkContext);
        subscribe();
    }

    private void subscribe() {
        compositeDisposable.add(getLPSDKContext().getRoomServer().getObservableOfCommandReceive()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bRTMJsonModel -> {
                    // Models with no data, or with no command_type, are ignored. Only
                    // rtm_custom_command is handled.
                    if (null != bRTMJsonModel && null != bRTMJsonModel.data) {
                        JsonElement cmd = bRTMJsonModel.data.get("command_type");
                        if (cmd == null) {
                            return;
                        }
                        // Room invoke to custom
                        if ("rtm_custom_command".equals(cmd.getAsString())) {
                            String customKey = bRTMJsonModel.data.get("rtm_custom_key").getAsString();
                            Object o = bRTMJsonModel.data.get("rtm_custom_value");
                            // An absent value is replaced by an empty string, so the listener gets
                            // either a JsonElement or "".
                            if (o == null) {
                                o = "";
                            }
                            getLPSDKContext().getRoomListener().onMessageReceived(customKey, o, bRTMJsonModel.getSignalSender().number);
                        }
                    }
                }));

        compositeDisposable.add(getLPSDKContext().getRoomServer().getObservableOfCustomCastReceive()
                .mergeWith(getLPSDKContext().getRoomServer().getObservableOfCustomCastCache())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BRTMJsonModel>() {
                    @Override
                    public void accept(BRTMJsonModel bRTMJsonModel) {
                        String customKey = bRTMJsonModel.data.get("key").getAsString();
                        JsonElement o = bRTMJsonModel.data.get("value");
                        BRTMLogger.d("BRTMGlobalViewModel ### onBroadcastMessageReceived, key: " + customKey + ", value: " + o);
                        getLPSDKContext().getRoomListener().onBroadcastMessageReceived(customKey, o);
                    }
                }));

        compositeDisposable.add(getLPSDKContext().getRoomServer().getObservableOfLoginConflict()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bRTMResRoomLoginConflictModel -> {
                    // Both connections are closed before the error is reported, so the listener
                    // sees the conflict only after disconnection.
                    getLPSDKContext().getRoomServer().disconnect();
                    getLPSDKContext().getChatServer().disconnect();
                    getLPSDKContext().getRoomListener().onError(new BRTMError(BRTMError.CODE_ERROR_LOGIN_CONFLICT, "login conflict"));
                }));
    }
}
