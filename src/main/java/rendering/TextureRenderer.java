/*
 * Receives per-sample metadata and rotation samples and prepares everything SphereRenderer draws.
 * processSample records a sequence-to-presentation time mapping and, when the projection changes,
 * a parsed or generated Projection keyed by the same sequence time; updateRotation stores rotation
 * vectors by presentation time. createSurfaceTexture builds the shader and external texture and
 * wires FrameListener. release clears the pose and rotation queues so the view restarts.
 */
package rendering;

import app.session.CustomTabSession;

import app.tasks2.VideoFrameListener;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import androidx.media3.common.super__2;
import androidx.media3.common.util.GlUtil;

import paging.runner.BitWriter;
import paging.runner.GlChecks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TextureRenderer implements VideoFrameListener, FrameSink {

  /**
   * Box type codes, compared with the int read at byte offset 4 of the projection data and of each
   * child box.
   */
  private static final int BOX_TYPE_PROJ = 1886547818;
  private static final int BOX_TYPE_YTMP = 2037673328;
  private static final int BOX_TYPE_MSHP = 1836279920;

  /** A SurfaceTexture that will contain the decoded video frames */
  public SurfaceTexture surfaceTexture;

  public int textureId;

  /** Whether there is a new frame to render */
  public final AtomicBoolean frameAvailable = new AtomicBoolean();
  /**
   * Set by release() and consumed by onDrawFrame, which resets viewMatrix to identity on the first
   * frame after it.
   */
  public final AtomicBoolean firstFrame = new AtomicBoolean(true);

  /** Scene setup for drawing a texture */
  public final ShaderProgram scene = new ShaderProgram();

  /** Rotation matrices keyed by video timestamp */
  public final CustomTabSession rotationState = new CustomTabSession(1);

  /**
   * pose maps sequence time to presentation time; sphereRenderer holds Projection objects keyed by
   * sequence time.
   */
  public final Buffer2 pose = new Buffer2(6, (byte) 0);
  public final Buffer2 sphereRenderer = new Buffer2(6, (byte) 0);

  public final float[] viewMatrix = new float[16];
  public final float[] projectionMatrix = new float[16];
  public byte[] projectionData;
  public volatile int defaultProjection = 0;

  /**
   * Starts at -1, so the first sample stores a projection unless both its value and
   * defaultProjection are -1.
   */
  public int currentProjection = -1;

  @Override
  public void release() {
    pose.reset();
    ((Buffer2) rotationState.holder).reset();
    // Clearing closed lets onDrawFrame derive the target matrix again from the next rotation.
    rotationState.closed = false;
    firstFrame.set(true);
  }

  @Override
  public void updateRotation(long presentationTimeUs, float[] rotationMatrix) {
    ((Buffer2) rotationState.holder).put(presentationTimeUs, rotationMatrix);
  }

  @Override
  public void processSample(long presentationTimeUs, long sequenceUs, super__2 metadata,
      MediaFormat outputFormat) {
    // Keyed by sequenceUs because onDrawFrame polls with the SurfaceTexture timestamp to recover
    // presentationTimeUs.
    pose.put(sequenceUs, presentationTimeUs);

    byte[] newProjectionData = metadata.finally__3;
    int newProjection = metadata.package__3;

    byte[] oldProjectionData = this.projectionData;
    int oldProjection = this.currentProjection;
    this.projectionData = newProjectionData;
    if (newProjection == -1) {
      newProjection = this.defaultProjection;
    }
    this.currentProjection = newProjection;

    // Arrays.equals treats two nulls as equal, so samples with no projection data and the same
    // mode add nothing.
    if (oldProjection == newProjection && Arrays.equals(oldProjectionData, newProjectionData)) {
      return; // The projection hasn't changed.
    }

    Projection projection = null;
    if (newProjectionData != null) {
      projection =
          parseProjection(
              newProjectionData,
              /* stereoMode= */ newProjection);
    }

    // Falls back to a generated full sphere when the data is absent or malformed, or describes a
    // projection ShaderProgram cannot draw.
    if (projection == null || !ShaderProgram.supports(projection)) {
      projection =
          createProjection(
              /* stereoMode= */ newProjection);
    }
    sphereRenderer.put(sequenceUs, projection);
  }


  /**
   * Returns null for malformed input. A mesh list of size 1 becomes a mono projection using the
   * same meshes for both eyes, size 2 a left/right pair, and any other size gives null.
   */
  private static Projection parseProjection(byte[] data, int stereoMode) {
    ArrayList meshes = null;
    try {
      BitWriter input = new BitWriter(data);
      input.skipBytes(4);
      int projectionBoxType = input.readInt();
      input.setPosition(0); // Rewind to start.

      // Data that does not begin with the PROJ box type is parsed whole as mesh data.
      if (projectionBoxType != BOX_TYPE_PROJ) {
        meshes = androidx.constraintlayout.compose.if__2.interface__3(input);
      } else {
        input.skipBytes(8);
        for (int i = input.start; i < input.end; ) {
          // Each child box starts with its size, so seekPosition is where the next box begins; a
          // size of 0 or one running past end returns null instead of looping.
          int seekPosition = input.readInt() + i;

          // Stop on a child box whose size is invalid.
          if (seekPosition <= i
              || seekPosition > input.end) {
            return null;
          }
          int childBoxType = input.readInt();
          if (childBoxType == BOX_TYPE_YTMP || childBoxType == BOX_TYPE_MSHP) {
            // Limiting end to this child box keeps the mesh parser from reading into later boxes.
            input.end = seekPosition;
            meshes = androidx.constraintlayout.compose.if__2.interface__3(input);
            break;
          }
          input.setPosition(seekPosition);
          i = seekPosition;
        }
      }
    } catch (ArrayIndexOutOfBoundsException exception) {
      return null; // Malformed input file
    }

    if (meshes == null) {
      return null;
    }

    int meshCount = meshes.size();
    if (meshCount == 1) {
      // Mono
      SphereMeshes sphereMeshes = (SphereMeshes) meshes.get(0);
      return new Projection(sphereMeshes, sphereMeshes, stereoMode);
    } else if (meshCount == 2) {
      // Left-Right (stereo L/R)
      return new Projection((SphereMeshes) meshes.get(0), (SphereMeshes) meshes.get(1), stereoMode);
    }

    return null;
  }


  /**
   * Builds one triangle strip over the whole sphere at radius 50, from 36 latitude bands of 72
   * longitude steps. Each band adds 2 × 73 vertices plus 2 repeated ones, so vertexCount = 36 ×
   * 148 = 5328; both eyes share the mesh.
   */
  private static Projection createProjection(int stereoMode) {
    int PROJECTION_RADIUS = 50;
    float verticalFovDegrees = 180.0F;
    float horizontalFovDegrees = 360.0F;

    int latitudes = 36;
    int longitudes = 72;

    // Each latitude band has two vertices per longitude plus two duplicated boundary vertices.
    int vertexCount = latitudes * (2 * (longitudes + 1) + 2);
    float verticalFovRads = (float) Math.toRadians(verticalFovDegrees);
    float horizontalFovRads = (float) Math.toRadians(horizontalFovDegrees);
    float latitudeStep = verticalFovRads / latitudes;
    float longitudeStep = horizontalFovRads / longitudes;
    float[] vertexData = new float[vertexCount * 3];
    float[] textureData = new float[vertexCount * 2];
    int posIndex = 0;
    int texIndex = 0;

    for (int i = 0; i < latitudes; i++) {
      float lat0 = i * latitudeStep - verticalFovRads / 2.0F;
      float lat1 = (i + 1) * latitudeStep - verticalFovRads / 2.0F;
      for (int lon = 0; lon < (longitudes + 1); lon++) {
        // Generate the triangle strip between latitude i and i + 1.
        for (int j = 0; j < 2; j++) {
          float lat = j == 0 ? lat0 : lat1;
          float lng = lon * longitudeStep;
          // angle equals lng, since π and half of 2π cancel. At i = 0, lon = 0, j = 0: lat = -π/2,
          // giving vertex (0, -50, 0) with texture (0, 0), the bottom pole.
          double angle = (float) Math.PI + lng - horizontalFovRads / 2.0F;
          // Using the spherical coordinates,  convert to X, Y, Z:
          vertexData[posIndex++] =
              -(float) (PROJECTION_RADIUS * Math.sin(angle) * Math.cos(lat)); // X
          vertexData[posIndex++] = (float) (PROJECTION_RADIUS * Math.sin(lat)); // Y
          vertexData[posIndex++] =
              (float) (PROJECTION_RADIUS * Math.cos(angle) * Math.cos(lat)); // Z
          textureData[texIndex++] = lng / horizontalFovRads; // Texture u(x)
          textureData[texIndex++] = (i + j) * latitudeStep / verticalFovRads; // Texture v(y)

          // The repeated vertices form degenerate triangles that join consecutive bands into one
          // strip.
          if ((lon == 0 && j == 0) || (lon == longitudes && j == 1)) {
            // Duplicate the first and last vertex of the strip.
            System.arraycopy(vertexData, posIndex - 3, vertexData, posIndex, 3);
            posIndex += 3;
            System.arraycopy(textureData, texIndex - 2, textureData, texIndex, 2);
            texIndex += 2;
          }
        }
      }
    }

    Buffer2 subMesh = new Buffer2(0, 1, vertexData, textureData);
    SphereMeshes leftMesh = new SphereMeshes(subMesh);
    return new Projection(leftMesh, leftMesh, stereoMode);
  }

  /**
   * Needs a current GL context. The SurfaceTexture wraps textureId, and FrameListener sets
   * frameAvailable for each new frame.
   */
  public SurfaceTexture createSurfaceTexture() {
    try {
      // Set the background frame color. This is only visible if the display
      // aspect ratio doesn't match the content aspect ratio
      GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
      GlChecks.checkError();
      // Initialize the shader program.
      scene.init();
      GlChecks.checkError();
      // Create a new texture ID for the SurfaceTexture
      int[] textures = new int[1];
      GLES20.glGenTextures(1, textures, 0);
      GlChecks.checkError();
      int texture = textures[0];
      GlChecks.bindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
      textureId = texture;
    } catch (GlUtil.GlException exception) {
      GlChecks.fail("Failed to initialize the renderer", exception);
    }

    surfaceTexture = new SurfaceTexture(textureId);
    surfaceTexture.setOnFrameAvailableListener(new FrameListener(this));

    return surfaceTexture;
  }
}
