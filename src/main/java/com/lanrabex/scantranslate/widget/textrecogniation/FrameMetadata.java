package com.lanrabex.scantranslate.widget.textrecogniation;

/**
 * Describes a raw camera frame handed to VisionImageProcessor.processByteBuffer. Nothing builds
 * one yet, so it carries no fields.
 */
public class FrameMetadata {
}
