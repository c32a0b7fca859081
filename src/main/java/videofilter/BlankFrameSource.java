package videofilter;

import hardfilter.SessionListener;

/** Hardware-path filter that sends an empty picture; used when no mute picture was set. */
public class BlankFrameSource extends SessionListener {
}
