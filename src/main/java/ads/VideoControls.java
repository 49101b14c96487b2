/*
 * Contract for controlling one video: source, looping, mute, volume, speed, quality, seeking and
 * start position, plus queries for position, buffering, duration, state and track, and a JSON
 * snapshot.
 */
package ads;

import adkit.VideoTrack;

import org.json.JSONObject;

public interface VideoControls {
	public void setLooping(boolean val);
	public boolean isMuted();
	/**
	 * Volume is given as an integer percent.
	 */
	public void setVolume(int percent);
	public void setMuted(boolean val);
	public void setAutoPlay(boolean val);
	public void setTimeout(long timeout);
	public void setStartPosition(long position);
	public void seekTo(long position);
	/**
	 * Takes the video URL and a caption URL together, with a flag for automatic language choice.
	 */
	public void setSource(String src, String captionSrc, boolean autoLanguage);
	public JSONObject toJson();
	public void setSpeed(int speed);
	public void setQuality(int quality);
	public long getPosition();
	public long getBufferedPosition();
	public int getProgress();
	public void pause();
	public long getDuration();
	public int getState();
	public VideoTrack getTrack();
}
