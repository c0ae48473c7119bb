/*
 * Declares the connection lifecycle shared by the chat and room servers. It covers connect,
 * disconnect and destroy, a primary address with a list of backup IPs, the current client state,
 * and a stream of restoration events.
 */
package com.baijiayun.brtm.network.interfaces;

import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientState;
import com.baijiayun.brtm.context.BRTMError;
import com.baijiayun.brtm.models.BRTMIpAddress;

import io.reactivex.Observable;

import java.util.List;

public interface IBRTMServer {
    void connect();

    void disconnect();

    void destroy();

    void setAddress(String address);

    void setBackupIpAddrs(List<BRTMIpAddress> backupIpAddrs);

    BJNetworkClientState getWSConnectionState();

    Observable<BRTMError> getObservableOfConnectionRestored();
}
