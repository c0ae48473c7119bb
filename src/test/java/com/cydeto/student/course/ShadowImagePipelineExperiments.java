/*
 * Shadows Fresco's pipeline settings under Robolectric, so that every call reports the memory type
 * below and reports native code as disabled, whatever configuration the app built.
 */
package com.cydeto.student.course;

import com.facebook.imagepipeline.core.ImagePipelineExperiments;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Part of the host: Fresco's native libraries are built for Android devices only and cannot load on
 * the JVM under Robolectric, so the host has Fresco keep images in Java memory and decode them with
 * the platform's decoder (robolectric.properties lists this shadow).
 */
@Implements(ImagePipelineExperiments.class)
public class ShadowImagePipelineExperiments {

    /** MemoryChunkType.BUFFER_MEMORY */
    @Implementation
    protected long getMemoryType() {
        return 1L;
    }

    @Implementation
    protected boolean isNativeCodeDisabled() {
        return true;
    }
}
