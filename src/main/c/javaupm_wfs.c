#include <jni.h>
#include <time.h>
#include "gpio.h"

/* The sensor's native state: its pin, the pulse count and the clock's start. */
typedef struct {
  gpio_t pin;
  volatile jlong count;
  jlong start;
} wfs_t;

#define WFS ((wfs_t *)(intptr_t)ptr)
#define ENTRY(type, name, ...) \
  JNIEXPORT type JNICALL Java_velrirel_javaupm_1wfsJNI_##name(JNIEnv *env, jclass cls, __VA_ARGS__)
#define METHOD(type, name) ENTRY(type, WFS_1##name, jlong ptr, jobject obj)

static void pulse(void *wfs) { ((wfs_t *)wfs)->count++; }

static jlong now(void) {
  struct timespec time;
  clock_gettime(CLOCK_MONOTONIC, &time);
  return (jlong)time.tv_sec * 1000 + time.tv_nsec / 1000000;
}

ENTRY(jlong, new_1WFS, jint pin) {
  wfs_t *wfs = calloc(1, sizeof *wfs);
  if (gpio_open(&wfs->pin, pin)) {
    wfs->start = now();
    return (intptr_t)wfs;
  }
  free(wfs);
  (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/RuntimeException"), "cannot open GPIO pin");
  return 0;
}

ENTRY(void, delete_1WFS, jlong ptr) {
  gpio_close(&WFS->pin);
  free(WFS);
}

METHOD(jlong, getMillis) { return now() - WFS->start; }
METHOD(void, initClock) { WFS->start = now(); }
METHOD(void, clearFlowCounter) { WFS->count = 0; }
METHOD(void, startFlowCounter) { gpio_isr(&WFS->pin, pulse, WFS); }
METHOD(void, stopFlowCounter) { gpio_isr_exit(&WFS->pin); }
METHOD(jlong, flowCounter) { return WFS->count; }

METHOD(jfloat, flowRate) {
  jlong millis = now() - WFS->start;
  return millis ? WFS->count / (millis / 1000.0) / 7.5 : 0;
}
