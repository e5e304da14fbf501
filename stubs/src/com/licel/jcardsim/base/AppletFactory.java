// Stand-in for jCardSim's AppletFactory (absent from the served jcardsim 2.2.x, so no jcardsim jar is needed):
// something that installs an applet from the install parameters at offset/length in the buffer.
package com.licel.jcardsim.base;

public interface AppletFactory {
    void install(byte[] buffer, Short offset, Byte length);
}
