// Stand-in for ExoPlayer's SCTE-35 private_command.
package app.media.scte35;

/**
 * Unlike ExoPlayer's, has no parseFromSection reader.
 */
public final class PrivateCommand extends SpliceCommand {
    public final long identifier;
    public final byte[] commandBytes;
    public final long ptsAdjustment;

    public PrivateCommand(long identifier, byte[] commandBytes, long ptsAdjustment) {
        this.identifier = identifier;
        this.commandBytes = commandBytes;
        this.ptsAdjustment = ptsAdjustment;
    }
}
