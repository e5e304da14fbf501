/*
 * Turns single-packet byte commands into reads and writes on a mobile key, replying with byte
 * arrays that start with a result code. handleCommand maps the first byte to OPEN, CLOSE, READ TAG
 * or WRITE TAG, then acts on it according to a two-state machine (READY, CONNECTED) whose state it
 * reads through the shared listener. OPEN derives a key identifier from the packet and asks the
 * KeyProvider for the key and a read/write flag. Later READ TAG and WRITE TAG commands check that
 * key's tag flags and the session flag. CLOSE stores the operation result in the audit tag and
 * returns the machine to READY.
 */
package com.oblevex.justinmobile.obscured;

import android.util.Pair;

import com.oblevex.justinmobile.sdk.model.MobileKey;

import java.util.ArrayList;

/**
 * JustIN Mobile Protocol layer public implementation
 */
public class JustinProtocolLayer {
    public final Logger log = LoggerFactory.getLogger(JustinProtocolLayer.class);

    /**
     * READY answers only OPEN; CONNECTED answers CLOSE, READ TAG and WRITE TAG and rejects a
     * second OPEN.
     */
    public enum ProtocolState implements NamedValue {
        READY,
        CONNECTED
    }

    public enum ProtocolEvent implements Named {
        onOpen,
        onClose
    }
    
    /**
     * Chosen from the packet's first byte in handleCommand: 0x00 Open, 0x01 Close, 0x02 ReadTag,
     * 0x03 WriteTag.
     */
    public enum CommandType {
        Open, Close, ReadTag, WriteTag
    }

    /**
     * The byte value is what goes on the wire as the first, and often only, byte of every reply.
     */
    public enum ResultCode {
        SUCCESS((byte) 0x00),
        GENERIC_ERROR((byte) 0x01),
        NOT_FOUND((byte) 0x02);

        private byte value;

        ResultCode(byte value) {
            this.value = value;
        }

        public byte getValue() {
            return value;
        }
    }

    /**
     * One instance is both registered with and fired through the state machine, and handleCommand
     * reads the current state from it, so it must stay the same object for the layer's life.
     */
    public final class StackListener extends FlowStateBase { }

    /**
     * Set by the constructor or by processOpen and cleared on a failed open; the tag and audit
     * methods throw InvalidPacketException while it is null.
     */
    public MobileKey key;
    /**
     * Starts false as a Java default. When false, writeTagData refuses every tag write except
     * AUDIT, which is handled earlier, and LEGACY_AUDIT.
     */
    public boolean rwEnabled;

    public StateMachine<StackListener> stateMachine;
    public StackListener listener;

    public ProtocolChannel channel;
    public KeyProvider keyProvider;

    /**
     * Builds the state machine in READY and may preload a key; no command is processed here.
     */
    public JustinProtocolLayer(ProtocolChannel channel, KeyProvider keyProvider) {
        log.debug("Initializing JustIN Mobile Protocol layer");

        this.channel = channel;
        this.keyProvider = keyProvider;

        // Transitions: READY on onOpen goes to CONNECTED, CONNECTED on onClose goes back to READY;
        // any other event in a state is expected to raise IllegalTransitionException.
        this.stateMachine = StateBuilder.from(ProtocolState.READY)
                .then(StateBuilder.on(ProtocolEvent.onOpen).to(ProtocolState.CONNECTED)
                        .then(StateBuilder.on(ProtocolEvent.onClose).to(ProtocolState.READY).then()))
                .build(new StateMachineConfig());

        this.listener = new StackListener();
        this.stateMachine.setListener(listener);

        // For channels that are not CommandProcessors, a default key is fetched up front with
        // writes enabled. If the fetch throws, key stays null and rwEnabled keeps its false
        // default, because it is set only after get() returns.
        if (!(this.channel instanceof CommandProcessor)) {
            this.stateMachine.addListener(ProtocolEvent.onOpen, listener);
            try {
                this.key = this.keyProvider.get();
                this.rwEnabled = true;
            } catch (Exception e) {
                log.debug("Failed retrieving Key: " + e.getLocalizedMessage());
                this.key = null;
            }
        }

        log.debug("JustIN Mobile Protocol layer initialized");
    }

    /**
     * Returns the raw value of the KN tag of the current key, throwing InvalidPacketException when
     * there is no key or the key lacks that tag.
     */
    public byte[] getKn() {
        if (key == null) {
            throw new InvalidPacketException("No key selected, cannot provide kN");
        }
        KeyTag20 tag20 = new KeyTag20(KeyTag20.KN);

        if (key == null || key.getKeyTag(tag20) == null) {
            throw new InvalidPacketException("Key wasn't initialized");
        }
        return key.getKeyTag(tag20).getValue();
    }

    /**
     * Entry point for one packet. sessionActive is passed unchanged to the read and write
     * permission checks. A null or empty packet, an unknown first byte and an illegal state
     * transition all surface as InvalidPacketException, as do exceptions thrown by the tag
     * methods, which are not caught here.
     */
    public byte[] handleCommand(byte[] commandBytes, boolean sessionActive) {
        log.debug("JustIN Mobile Protocol layer, identifying command for packet: " + ByteUtils.toHex(commandBytes));
        if (commandBytes == null || commandBytes.length < 1) {
            throw new InvalidPacketException("Invalid JustIN Mobile Protocol Command size");
        }

        CommandType command;
        // Only the first byte picks the command; its length is checked later by the matching
        // validate method, e.g. {0x02, 0x05} becomes ReadTag for tag 0x05.
        switch (commandBytes[0]) {
            case 0x00:
                command = CommandType.Open;
                log.debug("JustIN Mobile Protocol layer, identified command OPEN for packet: " + ByteUtils.toHex(commandBytes));
                break;
            case 0x01:
                command = CommandType.Close;
                log.debug("JustIN Mobile Protocol layer, identified command CLOSE for packet: " + ByteUtils.toHex(commandBytes));
                break;
            case 0x02:
                command = CommandType.ReadTag;
                log.debug("JustIN Mobile Protocol layer, identified command READ TAG for packet: " + ByteUtils.toHex(commandBytes));
                break;
            case 0x03:
                command = CommandType.WriteTag;
                log.debug("JustIN Mobile Protocol layer, identified command WRITE TAG for packet: " + ByteUtils.toHex(commandBytes));
                break;
            default:
                throw new InvalidPacketException("Invalid JustIN Mobile Protocol Command Tag");
        }

        // The state is taken from the listener, so it reflects the last event fired below.
        ProtocolState stackStatus = (ProtocolState) listener.getState();

        try {
            switch (stackStatus) {
                case READY:
                    if (command == CommandType.Open) {
                        log.debug("JustIN Mobile Protocol layer, treating OPEN command: " + ByteUtils.toHex(commandBytes));

                        ResultCode resultCode = validateOpen(commandBytes);

                        byte[] response;
                        // Either branch yields a one-byte reply: processOpen's code, or the
                        // validation code, which encodeResponse sends alone because it is never
                        // SUCCESS. For example, a well-formed OPEN whose key is not found replies
                        // {0x02}.
                        if (resultCode == ResultCode.SUCCESS) {
                            resultCode = processOpen(commandBytes);
                            response = new byte[]{resultCode.getValue()};
                        } else {
                            response = encodeResponse(new Pair<ResultCode, byte[]>(resultCode, new byte[0]));
                        }

                        log.debug("JustIN Mobile Protocol layer, responding to OPEN command: " + ByteUtils.toHex(response));
                        // Fired after the reply is built and whatever its code, so the state
                        // becomes CONNECTED after any OPEN received in READY, and a second OPEN
                        // then gets GENERIC_ERROR until a CLOSE arrives.
                        stateMachine.fire(ProtocolEvent.onOpen, listener);
                        return response;
                    } else {
                        log.debug("JustIN Mobile Protocol layer, received something aside from OPEN when READY");
                        // Non-OPEN commands in READY get {0x01} and leave the state unchanged.
                        return new byte[]{ResultCode.GENERIC_ERROR.getValue()};
                    }
                case CONNECTED:
                    switch (command) {
                        case Open:
                            // Received an open in CONNECTED status. RETURN ERROR
                            return new byte[]{ResultCode.GENERIC_ERROR.getValue()};
                        case Close:
                            log.debug("JustIN Mobile Protocol layer, treating CLOSE command: " + ByteUtils.toHex(commandBytes));
                            // resultCode and response are declared in this case but reused by the
                            // later cases, since all cases of one switch share a scope.
                            ResultCode resultCode = validateClose(commandBytes);

                            byte[] response;
                            if (resultCode == ResultCode.SUCCESS) {
                                // With a key, the second packet byte is written into the audit
                                // tag; updateOpResult returns SUCCESS even when that write fails.
                                // Without a key the reply is GENERIC_ERROR.
                                resultCode = key != null ? updateOpResult(commandBytes) : ResultCode.GENERIC_ERROR;
                                response = new byte[]{ resultCode.getValue() };
                            } else {
                                response = new byte[]{ resultCode.getValue() };
                            }

                            log.debug("JustIN Mobile Protocol layer, responding to CLOSE command: " + ByteUtils.toHex(response));

                            // onClose is fired even when validation failed, so any CLOSE in
                            // CONNECTED returns the machine to READY.
                            stateMachine.fire(ProtocolEvent.onClose, listener);
                            return response;
                        case ReadTag:
                            log.debug("JustIN Mobile Protocol layer, treating READ TAG command: " + ByteUtils.toHex(commandBytes));
                            resultCode = validateReadTag(commandBytes);

                            if (resultCode == ResultCode.SUCCESS) {
                                // On SUCCESS the reply is 0x00 followed by the tag value; on any
                                // other code it is that code alone, because the null data in
                                // failing pairs is never read.
                                response = encodeResponse(getTagData(sessionActive, commandBytes));
                            } else {
                                response = encodeResponse(new Pair<ResultCode, byte[]>(resultCode, new byte[0]));
                            }

                            log.debug("JustIN Mobile Protocol layer, responding to READ TAG command: " + ByteUtils.toHex(response));
                            return response;
                        case WriteTag:
                            log.debug("JustIN Mobile Protocol layer, treating WRITE TAG command: " + ByteUtils.toHex(commandBytes));
                            resultCode = validateWriteTag(commandBytes);

                            if (resultCode == ResultCode.SUCCESS) {
                                // Write replies are always a single result byte and never echo
                                // data.
                                response = new byte[]{writeTagData(sessionActive, commandBytes).getValue()};
                            } else {
                                response = new byte[]{resultCode.getValue()};
                            }

                            log.debug("JustIN Mobile Protocol layer, responding to WRITE TAG command: " + ByteUtils.toHex(response));
                            return response;
                        default:
                            break;
                    }
                default:
                    break;
            }
        } catch (IllegalTransitionException w) {
            log.error("Invalid event, logic violation: " + w.getLocalizedMessage());
            throw new InvalidPacketException(w.getLocalizedMessage());
        }
        throw new InvalidPacketException("Unrecognized JustIN Mobile Protocol Stack status");
    }

    public final ResultCode validateOpen(byte[] openBytes) {
        // Command byte followed by the 8-byte system ID
        if (openBytes == null) {
            log.debug("Invalid OPEN is null");
            return ResultCode.GENERIC_ERROR;
        }
        // Exactly 9 bytes are needed because processOpen copies bytes 1 to 8 without its own
        // bounds check.
        if (openBytes.length != 9) {
            log.debug("Invalid OPEN size");
            return ResultCode.GENERIC_ERROR;
        }
        // Check command type field
        if (openBytes[0] != 0x00) {
            log.debug("Invalid OPEN Command value");
            return ResultCode.GENERIC_ERROR;
        }
        return ResultCode.SUCCESS;
    }

    /**
     * Accepts exactly two bytes, 0x01 then the operation result that updateOpResult stores.
     */
    public final ResultCode validateClose(byte[] closeBytes) {
        if (closeBytes == null) {
            log.debug("Invalid CLOSE is null");
            return ResultCode.GENERIC_ERROR;
        }
        // Command byte followed by the operation result
        if (closeBytes.length != 2) {
            log.debug("Invalid CLOSE size");
            return ResultCode.GENERIC_ERROR;
        }
        // Check command type field
        if (closeBytes[0] != 0x01) {
            log.debug("Invalid CLOSE Command value");
            return ResultCode.GENERIC_ERROR;
        }
        return ResultCode.SUCCESS;
    }

    /**
     * Accepts exactly two bytes, 0x02 then the tag number.
     */
    public final ResultCode validateReadTag(byte[] readTagBytes) {
        if (readTagBytes == null) {
            log.debug("Invalid READ TAG is null");
            return ResultCode.GENERIC_ERROR;
        }
        // Command byte followed by the tag number
        if (readTagBytes.length != 2) {
            log.debug("Invalid READ TAG size");
            return ResultCode.GENERIC_ERROR;
        }
        // Check command type field
        if (readTagBytes[0] != 0x02) {
            log.debug("Invalid READ TAG Command value");
            return ResultCode.GENERIC_ERROR;
        }
        return ResultCode.SUCCESS;
    }

    /**
     * Two bytes is the minimum, so {0x03, tag} with no payload is accepted and results in an empty
     * value being written.
     */
    public final ResultCode validateWriteTag(byte[] writeTagBytes) {
        if (writeTagBytes == null) {
            log.debug("Invalid WRITE TAG is null");
            return ResultCode.GENERIC_ERROR;
        }
        // Command byte, tag number and optional payload
        if (writeTagBytes.length < 2) {
            log.debug("Invalid WRITE TAG size");
            return ResultCode.GENERIC_ERROR;
        }
        // Check command type field
        if (writeTagBytes[0] != 0x03) {
            log.debug("Invalid WRITE TAG Command value");
            return ResultCode.GENERIC_ERROR;
        }
        return ResultCode.SUCCESS;
    }

    /**
     * Relies on validateOpen having checked the 9-byte length. It builds a 10-byte key ID, encodes
     * it to a string with ByteEncoder, and asks the provider for the key and its read/write flag,
     * replacing both fields.
     */
    public final ResultCode processOpen(byte[] openBytes) {
        byte[] systemID = new byte[8];

        // Retrieve System ID from open bytes
        System.arraycopy(openBytes, 1, systemID, 0, 8);
        // Transform system ID
        byte[] transformed = ByteTransform2.transform(systemID);

        // Create keyID with system ID + transformed first and last byte
        byte[] keyID = new byte[10];
        // Key ID layout: bytes 0–7 are the system ID unchanged, byte 8 is the first transformed
        // byte, and byte 9 is the last transformed byte.
        System.arraycopy(systemID, 0, keyID, 0, 8);
        keyID[8] = transformed[0];
        keyID[9] = transformed[transformed.length - 1];

        String sKeyID = ByteEncoder.encode(keyID);

        try {
            // Get key from provider
            Pair<MobileKey, Boolean> response = keyProvider.get(sKeyID);
            // A missing key or flag clears both fields and yields NOT_FOUND, so later reads and
            // writes will throw until a successful OPEN.
            if (response.first == null || response.second == null) {
                log.error("Failed processing OPEN Command: Invalid key retrieved");
                key = null;
                rwEnabled = false;
                return ResultCode.NOT_FOUND;
            }

            key = response.first;
            rwEnabled = response.second;

        } catch (Exception e) {
            // On an exception only key is cleared; rwEnabled keeps whatever value it had before.
            log.debug("Failed processing OPEN Command: " + e.getLocalizedMessage());
            key = null;
            return ResultCode.NOT_FOUND;
        }

        return ResultCode.SUCCESS;
    }

    /**
     * The tag number is packet byte 1. Checks run in order: unknown tag gives NOT_FOUND, forbidden
     * gives GENERIC_ERROR, not READABLE gives NOT_FOUND, and outside a session without
     * READ_WITHOUT_SECURITY gives GENERIC_ERROR; otherwise the value is returned with SUCCESS.
     */
    public final Pair<ResultCode, byte[]> getTagData(boolean sessionActive, byte[] readTagBytes) {
        if (key == null) {
            throw new InvalidPacketException("No key is present or requested tag is not valid");
        }

        byte[] tagNum = new byte[]{ readTagBytes[1] };
        KeyTag20 tag20 = new KeyTag20(tagNum);

        if (key == null) {
            throw new InvalidPacketException("Key wasn't initialized");
        }

        log.debug("JustIN Mobile Protocol layer (getTagData)");
        KeyTag keyTag = key.getKeyTag(tag20);

        if (keyTag == null) {
            log.debug("JustIN Mobile Protocol layer (getTagData): Tag doesn't exist in key");
            return new Pair<ResultCode, byte[]>(ResultCode.NOT_FOUND, null);
        }

        if (keyTag.isForbidden()) {
            log.debug("JustIN Mobile Protocol layer (getTagData - " + ByteUtils.toHex(keyTag.getTagKey().value) + "): Forbidden");
            return new Pair<ResultCode, byte[]>(ResultCode.GENERIC_ERROR, null);
        }

        if (!keyTag.getFlags().contains(KeyTag.TagFlag.READABLE)) {
            log.debug("JustIN Mobile Protocol layer (getTagData - " + ByteUtils.toHex(keyTag.getTagKey().value) + "): Tag not readable");
            return new Pair<ResultCode, byte[]>(ResultCode.NOT_FOUND, null);
        }

        if (!sessionActive && !keyTag.getFlags().contains(KeyTag.TagFlag.READ_WITHOUT_SECURITY)) {
            log.debug("JustIN Mobile Protocol layer (getTagData - " + ByteUtils.toHex(keyTag.getTagKey().value) + "): READ_WITHOUT_SECURITY flag missing while not in a session");
            return new Pair<ResultCode, byte[]>(ResultCode.GENERIC_ERROR, null);
        }

        log.debug("JustIN Mobile Protocol layer (getTagData - " + ByteUtils.toHex(keyTag.getTagKey().value) + "): Sending " + keyTag.describe());
        return new Pair<ResultCode, byte[]>(ResultCode.SUCCESS, keyTag.getValue());
    }

    /**
     * Uses the same check order as getTagData, with WRITABLE and WRITE_WITHOUT_SECURITY, and then
     * routes the payload by tag: AUDIT, LEGACY_AUDIT or a plain value replace.
     */
    public final ResultCode writeTagData(boolean sessionActive, byte[] writeTagBytes) {
        if (key == null) {
            throw new InvalidPacketException("No key is present or requested tag is not valid");
        }

        byte[] tagNum = new byte[]{ writeTagBytes[1] };
        KeyTag20 tag20 = new KeyTag20(tagNum);

        // Get payload bytes
        byte[] payloadBytes = new byte[writeTagBytes.length - 2];
        // The payload is everything after the tag byte, e.g. {0x03, 0x07, 0xAA, 0xBB} gives tag
        // 0x07 and a 2-byte payload {0xAA, 0xBB}.
        System.arraycopy(writeTagBytes, 2, payloadBytes, 0, writeTagBytes.length - 2);

        if (key == null) {
            throw new InvalidPacketException("Key wasn't retrieved on initialization");
        }

        log.debug("JustIN Mobile Protocol layer (writeTagData)");
        KeyTag keyTag = key.getKeyTag(tag20);

        if (keyTag == null) {
            log.debug("JustIN Mobile Protocol layer (writeTagData): Invalid tagNum code");
            return ResultCode.NOT_FOUND;
        }

        if (keyTag.isForbidden()) {
            log.debug("JustIN Mobile Protocol layer (writeTagData - " + ByteUtils.toHex(keyTag.getTagKey().value) + "): Forbidden");
            return ResultCode.GENERIC_ERROR;
        }

        if (!keyTag.getFlags().contains(KeyTag.TagFlag.WRITABLE)) {
            log.debug("JustIN Mobile Protocol layer (writeTagData - " + ByteUtils.toHex(keyTag.getTagKey().value) + "): Tag not writable");
            return ResultCode.NOT_FOUND;
        }

        if (!sessionActive && !keyTag.getFlags().contains(KeyTag.TagFlag.WRITE_WITHOUT_SECURITY)) {
            log.debug("JustIN Mobile Protocol layer (writeTagData - " + ByteUtils.toHex(keyTag.getTagKey().value) + "): WRITE_WITHOUT_SECURITY flag missing while not in a session");
            return ResultCode.GENERIC_ERROR;
        }

        // AUDIT is handled before the rwEnabled check, so audit writes succeed even when
        // read/write is disabled, provided the flag checks above pass.
        if (keyTag.getTagKey().equals(new KeyTag20(KeyTag20.AUDIT))) {
            updateAudit(payloadBytes);
            return ResultCode.SUCCESS;
        }

        // Compares the requested tag number, not the stored tag's key; any other tag is refused
        // with NOT_FOUND while rwEnabled is false.
        if (!rwEnabled && !tag20.equals(new KeyTag20(KeyTag20.LEGACY_AUDIT))) {
            log.debug("JustIN Mobile Protocol layer (writeTagData - " + ByteUtils.toHex(keyTag.getTagKey().value) + "): R/W operation not enabled");
            return ResultCode.NOT_FOUND;
        }

        log.debug("JustIN Mobile Protocol layer (writeTagData - " + ByteUtils.toHex(keyTag.getTagKey().value) + "): Got " + ByteUtils.toHex(payloadBytes));
        if (keyTag.getTagKey().equals(new KeyTag20(KeyTag20.LEGACY_AUDIT))) {
            // Legacy audit: convert the 29-byte payload into the audit tag format
            if (key == null) {
                throw new InvalidPacketException("Key wasn't retrieved on initialization");
            }
            // A wrong size throws rather than returning a code, so it propagates out of
            // handleCommand as an exception.
            if (payloadBytes.length != 29) {
                throw new InvalidPacketException("Invalid legacy audit size");
            }

            try {
                KeyTag auditTag = key.getKeyTag(new KeyTag20(KeyTag20.AUDIT));
                byte[] auditBytes = auditTag.getValue();

                // The 29 bytes split as 13 + 16: bytes 0–12 become entry 2 and bytes 13–28 become
                // entry 1, listed in that order before encoding.
                byte[] firstPart = new byte[13];
                System.arraycopy(payloadBytes, 0, firstPart, 0, 13);
                TagValue firstEntry = new TagValue(2L, firstPart);

                byte[] secondPart = new byte[16];
                System.arraycopy(payloadBytes, 13, secondPart, 0, 16);
                TagValue secondEntry = new TagValue(1L, secondPart);

                ArrayList<TagValue> entries = new ArrayList<>();
                entries.add(firstEntry);
                entries.add(secondEntry);

                // Keep the current leading byte of the audit tag, if any
                Byte opResult = auditBytes.length > 0 ? Byte.valueOf(auditBytes[0]) : Byte.valueOf((byte) 0);
                auditTag.setValue(new AuditRecord(ByteUtils.concat(opResult.byteValue(), new TagValueEncoder().encode(entries))).toBytes());
                key.updateKeyTag(auditTag);
            } catch (Exception e) {
                log.error("JustIN Mobile Protocol layer, updateAudit: " + e.getLocalizedMessage());
            }
        } else if (keyTag.getTagKey().equals(new KeyTag20(KeyTag20.AUDIT))) {
            updateAudit(payloadBytes);
        } else {
            // The stored value is replaced wholesale by the payload and pushed back into the key;
            // there is no length check against the old value.
            keyTag.setValue(payloadBytes);
            key.updateKeyTag(keyTag);
        }

        return ResultCode.SUCCESS;
    }

    /**
     * Builds the wire reply from a code and data. For example, SUCCESS with {0x11, 0x22} gives
     * {0x00, 0x11, 0x22}, and NOT_FOUND gives {0x02}. The data must be non-null only when the code
     * is SUCCESS.
     */
    public static byte[] encodeResponse(Pair<ResultCode, byte[]> response) {
        byte[] resultCode = new byte[]{response.first.getValue()};

        if (response.first != ResultCode.SUCCESS) {
            // If ResultCode isn't success, add only status code
            return resultCode;
        }

        // If ResultCode success, add all response
        byte[] ret = new byte[resultCode.length + response.second.length];
        System.arraycopy(resultCode, 0, ret, 0, resultCode.length);
        System.arraycopy(response.second, 0, ret, resultCode.length, response.second.length);
        return ret;
    }

    /**
     * Wraps the whole payload in an AuditRecord and stores its bytes as the audit tag. An empty
     * payload throws, while storage failures are only logged.
     */
    public final void updateAudit(byte[] auditAndOpResult) {
        if (key == null) {
            throw new InvalidPacketException("Key wasn't retrieved on initialization");
        }

        if (auditAndOpResult.length < 1) {
            throw new InvalidPacketException("Invalid audit and opResult size");
        }

        try {
            KeyTag20 audit = new KeyTag20(KeyTag20.AUDIT);
            KeyTag auditTag = key.getKeyTag(audit);
            auditTag.setValue(new AuditRecord(auditAndOpResult).toBytes());
            key.updateKeyTag(auditTag);
        } catch (Exception e) {
            log.error("JustIN Mobile Protocol layer, updateAudit: " + e.getLocalizedMessage());
        }
    }

    /**
     * Copies byte 1 of a CLOSE packet into byte 0 of the audit value, creating a one-byte value if
     * the audit value is empty. For example, {0x01, 0x05} sets audit[0] to 0x05. It returns
     * SUCCESS even when the packet is too short or the update fails.
     */
    public final ResultCode updateOpResult(byte[] auditAndOpResult) {
        if (key == null) {
            throw new InvalidPacketException("No key is present");
        }

        if (auditAndOpResult.length > 1) {
            byte opResult = auditAndOpResult[1];
            if (key == null) {
                throw new InvalidPacketException("Key wasn't retrieved on initialization");
            }

            try {
                KeyTag20 audit = new KeyTag20(KeyTag20.AUDIT);
                KeyTag auditTag = key.getKeyTag(audit);
                byte[] auditBytes = auditTag.getValue();

                // Keeps the rest of the audit record intact and changes only its leading result
                // byte.
                if (auditBytes != null && auditBytes.length != 0) {
                    auditBytes[0] = opResult;
                    auditTag.setValue(auditBytes);
                } else {
                    auditTag.setValue(new byte[]{opResult});
                }

                key.updateKeyTag(auditTag);
                log.debug("JustIN Mobile Protocol layer, updateOpResult set as " + opResult);
            } catch (Exception e) {
                log.error("JustIN Mobile Protocol layer,updateOpResult: " + e.getLocalizedMessage());
            }
        }

        return ResultCode.SUCCESS;
    }
}
