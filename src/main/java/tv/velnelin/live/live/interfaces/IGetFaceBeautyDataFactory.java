/*
 * Lets a caller obtain a FaceBeautyDataFactory from whatever implements this.
 */
package tv.velnelin.live.live.interfaces;

import beauty.FaceBeautyDataFactory;

public interface IGetFaceBeautyDataFactory {
  FaceBeautyDataFactory getFaceBeautyDataFactory();
}
