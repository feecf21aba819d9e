// Stand-in for the face renderer's AI processor kinds; used only as a type.
package com.faceunity.core.enumeration;

public enum FUAIProcessorEnum {
}
