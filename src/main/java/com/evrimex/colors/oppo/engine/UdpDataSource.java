/*
 * Receives UDP datagrams on a socket bound to the host and port in the request URI, joining the
 * multicast group when the host is a multicast address. It serves each datagram's bytes across as
 * many read calls as needed. open must run before read. bytesRemaining counts the unread tail of
 * the current datagram in packetBuffer, which the shared packet receives into. close releases the
 * sockets, resets state and reports the end of the transfer only after a successful open.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends TransferSource {
    /**
     * DatagramPacket discards the part of any datagram longer than these 2000 bytes.
     */
    public final byte[] packetBuffer = new byte[2000];
    public int bytesRemaining;
    public boolean opened;
    public final DatagramPacket packet = new DatagramPacket(packetBuffer, 0, 2000);
    public InetAddress address;
    public DatagramSocket socket;
    public MulticastSocket multicastSocket;
    public Uri uri;

    public UdpDataSource() {
        super(true);
    }

    @Override
    public final long open(DataRequest request) throws SeekException {
        uri = request.uri;
        String host = uri.getHost();
        // A URI without a host throws NullPointerException here, before onTransferInitializing
        // runs.
        host.getClass();
        // The URI needs an explicit port. Without one, getPort gives -1 and InetSocketAddress
        // rejects it with IllegalArgumentException, which is not caught below.
        int port = uri.getPort();
        onTransferInitializing();

        try {
            address = InetAddress.getByName(host);
            InetSocketAddress inetsocketaddress = new InetSocketAddress(address, port);
            if (address.isMulticastAddress()) {
                // The socket is bound to the given address and listens there; it does not send to
                // it.
                multicastSocket = new MulticastSocket(inetsocketaddress);
                multicastSocket.joinGroup(address);
                socket = multicastSocket;
            } else {
                socket = new DatagramSocket(inetsocketaddress);
            }

            // Each receive in read blocks for at most 8000 ms, after which read throws a
            // SeekException with code 2002.
            socket.setSoTimeout(8000);
        } catch (SecurityException e) {
            throw new SeekException(e, 2006);
        } catch (IOException e) {
            throw new SeekException(e, 2001);
        }

        opened = true;
        onTransferStarted(request);
        // The length of a UDP stream is unknown.
        return -1L;
    }

    @Override
    public final void close() {
        uri = null;
        // The group is left before the socket closes. An IOException from leaveGroup is ignored so
        // that the socket is still closed.
        MulticastSocket multicastsocket = multicastSocket;
        if (multicastsocket != null) {
            try {
                InetAddress inetaddress = address;
                inetaddress.getClass();
                multicastsocket.leaveGroup(inetaddress);
            } catch (IOException ioexception) {
            }
            multicastSocket = null;
        }
        DatagramSocket datagramsocket = socket;
        if (datagramsocket != null) {
            datagramsocket.close();
            socket = null;
        }
        address = null;
        bytesRemaining = 0;
        // The opened flag makes onTransferEnded fire once per successful open, even if close is
        // called twice or without open.
        if (opened) {
            opened = false;
            onTransferEnded();
        }
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws SeekException {
        // A zero-length read returns 0 at once and never touches the socket.
        if (readLength == 0) {
            return 0;
        } else {
            // A new datagram is received only once the previous one is used up, so each read
            // blocks on the network at most once.
            if (bytesRemaining == 0) {
                try {
                    DatagramSocket datagramSocket = socket;
                    datagramSocket.getClass();
                    datagramSocket.receive(packet);
                } catch (SocketTimeoutException socketTimeout) {
                    throw new SeekException(socketTimeout, 2002);
                } catch (IOException io) {
                    throw new SeekException(io, 2001);
                }

                // The new datagram's length becomes both the unread count and the number of bytes
                // reported as transferred.
                onBytesTransferred(bytesRemaining = packet.getLength());
            }

            int j = packet.getLength();
            int k = bytesRemaining;
            int min = Math.min(k, readLength);
            // The unread tail starts at length minus remaining. Example: for a 1200-byte datagram
            // and reads of 500, the first read copies from offset 0 and leaves 700, the second
            // copies from 500 and leaves 200, and the third copies 200 bytes from 1000.
            System.arraycopy(packetBuffer, j - k, buffer, offset, min);
            bytesRemaining -= min;
            return min;
        }
    }
}
