// Stand-in for the face renderer's callbacks.
package com.faceunity.nama.listener;

import com.faceunity.core.enumeration.FUAIProcessorEnum;

public interface FURendererListener {

    void onPrepare();

    void onTrackStatusChanged(FUAIProcessorEnum type, int status);

    void onRelease();

    void onFpsChanged(double fps, double callTime);
}
