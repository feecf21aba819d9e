// Stand-in for the face renderer's transform matrices; used only as a type.
package com.faceunity.core.enumeration;

public enum FUTransformMatrixEnum {
}
