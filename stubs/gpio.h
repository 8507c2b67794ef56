/* Stand-in for the board's GPIO pins, as no board is here: pin N is the file $GPIO_DIR/N, and each
 * line added to it is one rising edge. */
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <unistd.h>

typedef struct {
  FILE *file;
  pthread_t thread;
  volatile int on;
  void (*handler)(void *);
  void *arg;
} gpio_t;

static int gpio_open(gpio_t *gpio, int pin) {
  char path[4096];
  snprintf(path, sizeof path, "%s/%d", getenv("GPIO_DIR") ? getenv("GPIO_DIR") : ".", pin);
  return (gpio->file = fopen(path, "r")) != NULL;
}

static void *gpio_watch(void *arg) {
  gpio_t *gpio = arg;
  for (int c; gpio->on;)
    if ((c = getc(gpio->file)) == '\n') {
      gpio->handler(gpio->arg);
    } else if (c == EOF) {
      clearerr(gpio->file);
      usleep(1000);
    }
  return NULL;
}

static void gpio_isr_exit(gpio_t *gpio) {
  if (!gpio->on) return;
  gpio->on = 0;
  pthread_join(gpio->thread, NULL);
}

static void gpio_isr(gpio_t *gpio, void (*handler)(void *), void *arg) {
  gpio_isr_exit(gpio);
  gpio->handler = handler;
  gpio->arg = arg;
  gpio->on = 1;
  pthread_create(&gpio->thread, NULL, gpio_watch, gpio);
}

static void gpio_close(gpio_t *gpio) {
  gpio_isr_exit(gpio);
  fclose(gpio->file);
}
