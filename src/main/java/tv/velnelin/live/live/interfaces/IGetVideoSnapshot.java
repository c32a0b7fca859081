/*
 * Takes a one-argument callback for a requested video snapshot.
 */
package tv.velnelin.live.live.interfaces;

import callbacks.OneArgFunction;

public interface IGetVideoSnapshot {
  void getVideoSnapshot(OneArgFunction snapshotBitmap);
}
