/*
 * Draws the current video frame onto a sphere, sharing its state with a TextureRenderer.
 * onSurfaceCreated has the TextureRenderer create the external texture and posts it to the view,
 * and onSurfaceChanged sets the viewport and perspective. setRotation stores the device
 * orientation under this object's lock. Each frame combines orientation, projection and the
 * per-frame view matrix, latches a new frame if FrameListener flagged one, and draws the mesh of
 * the latest supported projection.
 */
package rendering;

import app.session.CustomTabSession;

import app.tasks2.TaskRunnable;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import androidx.media3.common.util.GlUtil;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import paging.runner.GlChecks;

import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class SphereRenderer implements GLSurfaceView.Renderer, Renderer {

  public final TextureRenderer renderer;

  public final SphericalGLSurfaceView surfaceView;
  public final float[] projectionMatrix = new float[16];
  public final float[] mvpMatrix = new float[16];
  /**
   * rotationMatrix and offsetMatrix are written by setRotation and read by onDrawFrame, both under
   * this object's lock; tempMatrix and modelMatrix hold the results of combining them.
   */
  public final float[] rotationMatrix = new float[16];
  public final float[] offsetMatrix = new float[16];
  public final float[] baseMatrix = new float[16];
  public final float[] modelMatrix = new float[16];
  public final float[] tempMatrix = new float[16];
  /**
   * pitch is only read, by setRotation, as the negated rotation angle in degrees; yaw is set from
   * the roll argument and sets the rotation axis.
   */
  public float pitch;
  public float yaw;

  /**
   * Orientation, offset and base start as identity, so frames draw unrotated until setRotation is
   * first called.
   */
  public SphereRenderer(SphericalGLSurfaceView shperical, TextureRenderer renderer) {
    this.surfaceView = shperical;
    this.renderer = renderer;
    Matrix.setIdentityM(rotationMatrix, /* smOffset= */ 0);
    Matrix.setIdentityM(offsetMatrix, /* smOffset= */ 0);
    Matrix.setIdentityM(baseMatrix, /* smOffset= */ 0);
    yaw = ((float) Math.PI);
  }

  /**
   * Copies the caller's matrix rather than keeping its reference, then rebuilds offsetMatrix as a
   * rotation of -pitch degrees about (cos(-roll), sin(-roll), 0); for example, roll 0 gives the x
   * axis.
   */
  @Override
  public synchronized void setRotation(float[] rotatedProjectionMatrix, float roll) {
    System.arraycopy(
        rotatedProjectionMatrix, 0, rotationMatrix, 0, rotationMatrix.length);
    yaw = -roll;
    float angle = -pitch;
    double cosYaw = Math.cos(yaw);
    Matrix.setRotateM(
        offsetMatrix,
        /* rmOffset= */ 0,
        angle,
        (float) cosYaw,
        (float) Math.sin(yaw),
        /* z= */ 0);
  }

  @Override
  public void onDrawFrame(GL10 gl) {
    // Holding the lock keeps a frame from mixing an old rotationMatrix with a new offsetMatrix;
    // model = offset × rotation × base.
    synchronized (this) {
      // Combine the rotation matrix and the video orientation to produce the model matrix.
      Matrix.multiplyMM(tempMatrix, 0, rotationMatrix, 0, baseMatrix, 0);
      Matrix.multiplyMM(modelMatrix, 0, offsetMatrix, 0, tempMatrix, 0);
    }
    Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, modelMatrix, 0);

    TextureRenderer tr = renderer;
    float[] matrix = mvpMatrix;

    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    try {
      GlChecks.checkError();
    } catch (GlUtil.GlException e) {
      GlChecks.fail("Failed to draw a frame", e);
    }
    // compareAndSet clears the flag FrameListener set, so each new frame is latched once; without
    // one, the texture, view matrix and projection stay unchanged and the last image is redrawn.
    if (tr.frameAvailable.compareAndSet(true, false)) {
      // Latch the texture so that it can be used.
      tr.surfaceTexture.updateTexImage();
      try {
        GlChecks.checkError();
      } catch (GlUtil.GlException e) {
        GlChecks.fail("Failed to draw a frame", e);
      }

      // release() sets firstFrame again, so the view matrix restarts from identity after each
      // reset.
      if (tr.firstFrame.compareAndSet(true, false)) {
        // Reset the view matrix on the first frame.
        Matrix.setIdentityM(tr.viewMatrix, 0);
      }

      // Update the view matrix to sample from the right rotation and projection at the appropriate
      // times
      long sampleTimeUs = tr.surfaceTexture.getTimestamp();
      Long timestamp;
      // The texture timestamp is mapped back, through the pose queue filled by processSample, to
      // the presentation time that keys the rotations.
      synchronized (tr.pose) {
        timestamp = (Long) tr.pose.poll(sampleTimeUs, false);
      }

      if (timestamp != null) {
        CustomTabSession rotateState = tr.rotationState;
        float[] viewMatrix = tr.viewMatrix;
        long framePresentationTimeUs = timestamp;
        // The value is read as an axis-angle vector whose length is the angle in radians. For (0,
        // 0, π/2): x = -π/2, magnitude π/2, giving 90 degrees about (0, 0, -1); a zero vector
        // gives identity.
        float[] value = (float[]) ((Buffer2) rotateState.holder).lookup(framePresentationTimeUs);
        if (value != null) {
          float x = -value[2];
          float y = -value[1];
          float z = value[0];
          float magnitude = Matrix.length(z, y, x);
          float[] rotation = (float[]) rotateState.extra;
          if (magnitude != 0.0f) {
            Matrix.setRotateM(
                rotation,
                0,
                (float) Math.toDegrees(magnitude),
                z / magnitude,
                y / magnitude,
                x / magnitude);
          } else {
            Matrix.setIdentityM(rotation, 0);
          }

          // target is derived from the first rotation only once, until release() clears closed;
          // each later view matrix is target × current rotation.
          if (!rotateState.closed) {
            CustomTabSession.setRotationMatrix((float[]) rotateState.target, (float[]) rotateState.extra);
            rotateState.closed = true;
          }
          Matrix.multiplyMM(viewMatrix, 0, (float[]) rotateState.target, 0, rotation, 0);
        }
      }

      // Fetch and apply the current projection.
      Projection projection;
      // Looked up with the texture timestamp because processSample stored the projection under the
      // same sequence time.
      projection = (Projection) tr.sphereRenderer.lookup(sampleTimeUs);
      if (projection != null) {
        // An unsupported projection leaves the previous mode and geometry in place; only the first
        // mesh of the left group is drawn.
        if (ShaderProgram.supports(projection)) {
          tr.scene.mode = projection.mode;
          tr.scene.geometry =
              new Buffer2(projection.left.meshes[0]);
          if (!projection.singleMesh) {
            Buffer2 rightMesh =
                projection.right.meshes[0];
            GlChecks.checkMatrix((float[]) rightMesh.vertices);
            GlChecks.checkMatrix((float[]) rightMesh.textureCoords);
          }
        }
      }
    }

    // Runs on every frame, new or not, so setRotation changes show even when no new video frame
    // has arrived.
    Matrix.multiplyMM(tr.projectionMatrix, 0, matrix, 0, tr.viewMatrix, 0);

    final ShaderProgram scene = tr.scene;
    int textureId = tr.textureId;
    float[] matrix1 = tr.projectionMatrix;

    Buffer2 scene1 = scene.geometry;
    // geometry stays null until a supported projection is applied, and until then only the clear
    // runs.
    if (scene1 != null) {
      float[] coordTransformMatrix;
      int mode = scene.mode;

      if (mode == 1) {
        coordTransformMatrix = ShaderProgram.TEX_MATRIX_2;
      } else if (mode == 2) {
        coordTransformMatrix = ShaderProgram.TEX_MATRIX_1;
      } else {
        coordTransformMatrix = ShaderProgram.TEX_MATRIX_DEFAULT;
      }
      GLES20.glUniformMatrix3fv(scene.texMatrixLocation, 1, false, coordTransformMatrix, 0);
      GLES20.glUniformMatrix4fv(scene.mvpMatrixLocation, 1, false, matrix1, 0);
      GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
      GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
      GLES20.glUniform1i(scene.textureLocation, 0);
      try {
        GlChecks.checkError();
      } catch (GlUtil.GlException e) {
        GlChecks.fail("Failed to draw a frame", e);
      }

      // Positions are packed xyz floats, 12 bytes per vertex; the texture coordinates below are uv
      // floats, 8 bytes each.
      GLES20.glVertexAttribPointer(
          scene.positionLocation,
          /* size= */ 3,
          GLES20.GL_FLOAT,
          /* normalized= */ false,
          /* stride= */ 3 * 4,
          (FloatBuffer) scene1.vertices);
      try {
        GlChecks.checkError();
      } catch (GlUtil.GlException e) {
        GlChecks.fail("Failed to draw a frame", e);
      }

      GLES20.glVertexAttribPointer(
          scene.texCoordLocation,
          /* size= */ 2,
          GLES20.GL_FLOAT,
          /* normalized= */ false,
          /* stride= */ 2 * 4,
          (FloatBuffer) scene1.textureCoords);
      try {
        GlChecks.checkError();
      } catch (GlUtil.GlException e) {
        GlChecks.fail("Failed to draw a frame", e);
      }

      GLES20.glDrawArrays(
          scene1.drawMode,
          /* first= */ 0,
          scene1.vertexCount);
      try {
        GlChecks.checkError();
      } catch (GlUtil.GlException e) {
        GlChecks.fail("Failed to draw a frame", e);
      }
    }
  }

  /**
   * Keeps the vertical field of view at 90 degrees on tall or square surfaces; on wider ones it
   * narrows so the horizontal view stays 90. For 1920×1080, ratio ≈ 1.78 and atan(1 / 1.78) ≈ 29.4
   * degrees, so fov ≈ 58.7.
   */
  @Override
  public void onSurfaceChanged(GL10 gl, int width, int height) {
    GLES20.glViewport(0, 0, width, height);
    float ratio = (float) width / height;
    float fov = 90.0f;
    if (ratio > 1) {
      // Keep a 90 degree horizontal field of view on wide surfaces.
      double fovRadians = Math.toRadians(45.0);
      fov = (float) (Math.toDegrees(Math.atan(Math.tan(fovRadians) / ratio)) * 2.0);
    }
    Matrix.perspectiveM(projectionMatrix, 0, fov, ratio, 0.1f, 100.0f);
  }

  /**
   * Runs on the GL thread with a current context, which the GL calls in createSurfaceTexture need;
   * the texture is then posted to native__3 in a TaskRunnable.
   */
  @Override
  public synchronized void onSurfaceCreated(GL10 gl, EGLConfig config) {
    SphericalGLSurfaceView view = surfaceView;
    SurfaceTexture surfaceTexture = renderer.createSurfaceTexture();
    view.native__3.post(new TaskRunnable(3, view, surfaceTexture));
  }
}
