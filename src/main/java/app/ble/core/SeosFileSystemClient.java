/*
 * SeosFileSystemClient manages a SEOS applet and a file-system applet on a SecureChannel.
 * initialize installs the file-system applet with the DiscoveryProbe callback and configures it
 * with the spec and transport. It then installs the SEOS applet with the DiscoveryTransaction
 * callback and sets initialized. Until then, and again after close, getResult, sendCommand and
 * getFileSystem throw SecureElementException, and resetFileSystem throws before sending anything.
 * The public static sessionState and sequenceCheck fields are shared by every instance. The
 * arithmetic checks on them only reassign those two fields and never change what a method returns
 * or whether it calls the channel.
 */
package app.ble.core;

import com.assaabloy.mobilekeys.api.secureelement.SecureElementException;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.apdu.SeosApduFactory;
import com.assaabloy.seos.access.util.SeosConstants;
import com.licel.jcardsim.base.AppletFactory;

import java.io.IOException;

public class SeosFileSystemClient {
    /**
     * Divisor in the sessionState checks. With the value 2, (n + 1) * n is a product of
     * consecutive integers and so always even, even after int overflow, so the remainder is 0.
     */
    public static int moduloBase = 2;
    public static int checkOffset = 1;
    /**
     * Built once from the SEOS applet AID, offset 0, with the length cast to byte. ISO 7816 AIDs
     * are at most 16 bytes, so the cast keeps the value.
     */
    private static final ApduBuffer appletAid;
    private static final ApduBuffer fileSystemAid;
    /**
     * A DiscoveryTransaction, passed when the SEOS applet is installed.
     */
    private static final AppletFactory installer;
    public static int sessionState;
    public static int sequenceCheck;
    /**
     * A DiscoveryProbe, passed when the file-system applet is installed.
     */
    private static final AppletFactory discoveryCallback;
    private final SecureChannel	channel;
    private final SeosTransport	transport;
    /**
     * Set only at the end of initialize and cleared by close; it is per instance, unlike the
     * static fields.
     */
    private boolean	initialized;

    static {
        sessionState = 40;
        appletAid = new ApduBuffer(SeosConstants.getSeosAppletAid(), (short) 0, (byte) SeosConstants.getSeosAppletAid().length);
        fileSystemAid = new ApduBuffer(SeosConstants.getSeosFileSystemAppletAid(), (short) 0, (byte) SeosConstants.getSeosFileSystemAppletAid().length);
        installer = new DiscoveryTransaction();
        AppletFactory probe = new DiscoveryProbe();
        // Trace: (1 + 40) * 40 = 1640 and 1640 % 2 = 0, so the branch is skipped and sessionState
        // stays 40.
        if (((checkOffset + sessionState) * sessionState) % getTwo() != 0) {
            sessionState = getSeventySeven();
            sequenceCheck = 73;
        }
        discoveryCallback = probe;
    }

    public SeosFileSystemClient(SeosTransport st)
    {
        // Uses a fresh SecureElementConnector as the channel.
        this(new SecureElementConnector(), st);
    }

    public SeosFileSystemClient(SecureChannel connector, SeosTransport transport)
    {
        channel = connector;
        this.transport = transport;
    }

    public void writeByte (byte value) {
        SecureChannel secureChannel = channel;
        if (((getOne() + sessionState) * sessionState) % moduloBase != sequenceCheck) {
            sessionState = 74;
            sequenceCheck = getSeventySeven();
        }
        // The byte is always written, whatever the check above did.
        secureChannel.writeByte(value);
    }


    public void resetFileSystem() throws IOException
    {

        // Requires initialize to have run first.
        if (!initialized) {
            throw new SecureElementException(StringDecoder.decodeString("",
                    (char) (CipherKeys.getKey() ^ 0x10713cd8),
                    (char) (StringKeys.getKey() ^ 0x286f931f),
                    (char) (CipherKeys.getKey() ^ 0x10713c45)));
        }

        // Selects the SEOS applet so the two commands below go to it; the select response is
        // discarded.
        getResult();

        // The file system is cleared before being re-initialized with the parameters from the
        // FileSystemConfig singleton. The ApduResult of each command is discarded.
        sendCommand(SeosApduFactory.clearFileSystemCommand());

        if (((checkOffset + sessionState) * sessionState) % moduloBase != sequenceCheck) {
            sessionState = getSeventySeven();
            sequenceCheck = getSeventySeven();
        }

        sendCommand(SeosApduFactory.initializeFileSystemCommand(FileSystemConfig.getInstance().getFileSystemParameters()));
        // Resets the channel only after both commands have been sent.
        channel.reset();
    }

    public  ApduResult getResult() {
        if (initialized) {
            SecureResponse response = channel.selectApplet(appletAid); // select SEOS applet

            // Wraps the raw select-response bytes without inspecting them.
            return new ApduResult(response.getBytes());
        }
        SecureElementException exception = new SecureElementException(StringDecoder.decodeString("",
                (char) (DecoderKeys.getKey() ^ 0x948253ae),
                (char) (CipherKeys.getKey() ^ 0x10713c26),
                (char) (StringKeys.getKey() ^ 0x286f93b7)));

        if (((checkOffset + sessionState) * sessionState) % moduloBase != sequenceCheck) {
            sessionState = getSeventySeven();
            sequenceCheck = getSeventySeven();
        }
        throw exception;
    }

    public void initialize(FileSystemConfig cfg, FileSystemSpec spec)
    {
        // The file-system applet must be installed first, because the next lines look it up on the
        // channel and configure it.
        channel.installApplet(fileSystemAid, discoveryCallback, cfg.getInstallParameters(), (short) 0, (byte) cfg.getInstallParameters().length);

        ApduBuffer fsApplet = channel.createAid(SeosConstants.getSeosFileSystemAppletAid(), (short) 0, (byte) SeosConstants.getSeosFileSystemAppletAid().length);

        ((FileSystemApplet) channel.getApplet(fsApplet)).configure(spec, transport);


        // Install data for the SEOS applet comes from the spec's parameters.
        byte []	initData = cfg.buildInstallData(spec.getParameters());

        channel.installApplet(appletAid, installer, initData, (short) 0, (byte) initData.length);

        // Reached only if every step above succeeds; if one throws, initialized stays false.
        // initialized is not checked first, so calling this again reinstalls both applets.
        initialized = true;
    }

    public void openChannel()
    {
        // Resets the channel without touching initialized.
        channel.reset();
        if (((checkOffset + sessionState) * sessionState) % moduloBase != 0) {
            sessionState = getSeventySeven();
            sequenceCheck = getSeventySeven();
        }
    }

    public ApduResult sendCommand(ApduCommand cmd) throws IOException {
        if (initialized) {
            // Serializes the command to bytes and sends it over the secure channel; the response
            // bytes come back wrapped unparsed.
            ApduRequest request = new ApduRequest(cmd.toBytes());
            SecureResponse response = channel.transmitCommand(request);
            return new ApduResult(response.getBytes());
        }
        SecureElementException exception = new SecureElementException(StringDecoder.decodeWithTwoKeys("",
                (char) (DecoderKeys.getKey() ^ 0x948253c2),
                (char) (DecoderKeys.getKey() ^ 0x94825348)));
        if (((checkOffset + sessionState) * sessionState) % moduloBase != sequenceCheck) {
            sessionState = getSeventySeven();
            sequenceCheck = 73;
        }
        throw exception;
    }

    public boolean isInitialized()
    {
        // Both paths return the field unchanged.
        if (((checkOffset + sessionState) * sessionState) % moduloBase == getZero()) {
            return initialized;
        }
        sessionState = getSeventySeven();
        sequenceCheck = getSeventySeven();
        return initialized;
    }

    public FileSystem getFileSystem()
    {
        if (initialized) {
            ApduBuffer fsApplet = channel.createAid(SeosConstants.getSeosFileSystemAppletAid(), (short) 0, (byte) SeosConstants.getSeosFileSystemAppletAid().length);

            // Looks up the file-system applet that initialize installed and returns it cast to
            // FileSystem.
            return (FileSystem) channel.getApplet(fsApplet);
        }
        SecureElementException exception = new SecureElementException(StringDecoder.decodeString("",
                (char) (StringKeys.getKey() ^ 0x286f935a),
                (char) (CipherKeys.getKey() ^ 0x10713caa),
                (char) (DecoderKeys.getKey() ^ 0x9482534f)));
        if (((checkOffset + sessionState) * sessionState) % moduloBase != 0) {
            sessionState = 28;
            sequenceCheck = 16;
        }
        throw exception;
    }

    public void close()
            throws IOException
    {
        // The channel is reset, then shut down, then the flag is cleared. If shutdown throws,
        // initialized stays true.
        channel.reset();
        SecureChannel secureChannel = channel;
        if (((checkOffset + sessionState) * sessionState) % moduloBase != 0) {
            sessionState = getSeventySeven();
            sequenceCheck = 41;
        }
        secureChannel.shutdown();
        initialized = false;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    public static int getSeventySeven() {
        return 77;
    }

    // Each negative-size allocation throws at once, so control always reaches the inner catch.
    private static void runInstall(byte[] buffer, Short offset, Byte length) {
		// Net effect: sessionState ends at 77 and CommandSender.install runs exactly once before
		// both loops break. NegativeArraySizeException is a RuntimeException, so catch Exception
		// handles it.
		while (true) {
			try {
				int[] array = new int[-1];
			} catch (Exception e) {

				sessionState = 33;

				while (true) {
					try {
						int[] array = new int[-1];
					} catch (Exception ex2) {

						sessionState = getSeventySeven();
						CommandSender.install(buffer, offset, length);


                        break;
					}
				}
				break;
			}
		}
	}

	private static void forwardInstall(byte[] buffer, Short offset, Byte length) {
			if (((checkOffset + sessionState) * sessionState) % moduloBase != sequenceCheck) {
				sessionState = getSeventySeven();
				sequenceCheck = getSeventySeven();
			}
			// Auto-unboxing throws NullPointerException if offset or length is null.
			short offsetValue = offset;
			byte lengthValue = length;

			FileSystemApplet.install(buffer, offsetValue, lengthValue);
	}

	/**
	 * Entry point used by DiscoveryTransaction.install.
	 */
	public static void runInstallCallback(byte[] buffer, Short offset, Byte length) {
		runInstall(buffer, offset, length);
	}

	/**
	 * Entry point used by DiscoveryProbe.install; it ends in FileSystemApplet.install.
	 */
	public static void forwardInstallCallback(byte[] buffer, Short offset, Byte length) {
		forwardInstall(buffer, offset, length);
	}


}
