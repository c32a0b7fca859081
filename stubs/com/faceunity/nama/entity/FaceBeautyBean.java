// Stand-in for the FaceUnity demo UI module (com.faceunity.nama), which Maven does not serve.
package com.faceunity.nama.entity;

/**
 * Face beauty item. Its button type is the tree's top-level enum FaceBeautyBean$ButtonType, which
 * has the binary name a nested FaceBeautyBean.ButtonType would have, so no nested type is declared
 * here.
 */
public class FaceBeautyBean {
}
