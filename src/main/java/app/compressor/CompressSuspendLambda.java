package app.compressor;

import app.util.m2_2;

import android.content.Context;

import ed.s_2;

import java.io.File;
import java.util.ArrayList;

import mc.f_2;

import oc.d_2;

import qc.e;
import qc.g_2;

import vc.l_2;
import vc.p_2;

@e(
  c = "id.zelory.compressor.Compressor$compress$3",
  f = "Compressor.kt",
  l = {},
  m = "invokeSuspend"
)
public final class CompressSuspendLambda extends g_2 implements p_2 {
   public s_2 scope;

  @Override
  public final Object g(final Object $result) {
    m2_2.x($result);
    jc.a_2 compression = new jc.a_2();
    // This must run before the loop below, which reads compression.a.
    compressionList.c(compression);
    File cacheDir = context.getCacheDir();
    String separator = CompressorConstants.fileSeparator;
    // For example, cache dir /data/cache and image a.jpg give /data/cache/compressor/a.jpg.
    String cachePath = cacheDir.getPath() + separator + "compressor" + separator;
    File file = new File(cachePath + imageFile.getName());
    uc.b_2.f0(imageFile, file);
    // apply each constraint until the file satisfies it
    for (jc.b_2 constraint : (ArrayList<jc.b_2>) compression.a) {
      // There is no limit on passes: the loop ends only when constraint.b(file) returns true.
      while (!constraint.b(file)) {
        file = constraint.a(file);
      }
    }
    return file;
  }

  @Override
  public final d_2<f_2> a(final Object value,
      final d_2<?> completion) {

    CompressSuspendLambda lambda = new CompressSuspendLambda(compressionList, context, imageFile, completion);

    lambda.scope = (s_2) value;
    return (d_2<f_2>) (d_2) lambda;
  }

  @Override
  public final Object e(Object scope, Object completion) {
    return ((CompressSuspendLambda) (Object) a(scope, (d_2) completion)).g(f_2.a);
  }

  public CompressSuspendLambda(final l_2 compressionList, final Context context, final File imageFile, final d_2 completion) {
    super(completion);
    this.compressionList = compressionList;
    this.context = context;
    this.imageFile = imageFile;
  }

   public final  l_2 compressionList;

   public final  Context context;

   public final  File imageFile;
}
