// Stand-in for ExoPlayer's SCTE-35 splice_null command.
package app.media.scte35;

public final class SpliceNullCommand extends SpliceCommand {
}
