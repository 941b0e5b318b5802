// Left out of the build: the interface list and methods of app/dispatch/MultiActionAdapter.java.
// They are lambdas R8 merged in from library internals (media3 DRM, track groups and FLAC
// extension loader, Firebase component registrars, CameraX surface provider, Material corner
// sizes); they reach members the libraries keep private and cannot compile here, and each library
// runs its own copy. The window-insets padding (y0) is done by BaseActivity itself. Only the
// class with its kind stays. Kept as they stood in the first commit (README).

// -26,1 +26,1
// The rest of the parts that stood here is back in place in the source file, wrapped in a block comment.
public final class MultiActionAdapter implements DrmSessionReference, p6.e_2, s.a_2, B6.f_2, r1.e_2, C0.q_2, F.S_2, f6.n_2, Q1.m_2 {
