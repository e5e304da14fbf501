/*
 * Resolves the host, binds a UDP socket to a local port with the same number as the remote one,
 * connects it, and sets the owner's ready flag only after every step succeeds. On failure it logs
 * and leaves ready unchanged, with any fields already assigned keeping their new values.
 */
package com.norvevik.mobileaccesscore;

import java.net.DatagramSocket;
import java.net.InetAddress;

class SocketConnectTask implements Runnable {
    private final ProvisioningStateMachine owner;
    private final String ip;
    private final int port;

    public SocketConnectTask(ProvisioningStateMachine owner, String ip, int port) {
        this.owner = owner;
        this.ip = ip;
        this.port = port;
    }

    @Override
    public void run() {
        ProvisioningStateMachine stateMachine = owner;
        String ip2 = this.ip;
        int port2 = this.port;

        try {
            stateMachine.address = InetAddress.getByName(ip2);
            stateMachine.port = port2;
            stateMachine.socket = new DatagramSocket(stateMachine.port);
            stateMachine.socket.connect(stateMachine.address, port2);
            stateMachine.ready = true;
        } catch (Exception e) {
            OpenpathLogging.e("create socket exception", e);
        }
    }
}
