JDK := $(realpath $(dir $(realpath $(shell which javac)))..)
JUNIT := /usr/share/java/junit4.jar

all:
	javac -d target/classes src/main/java/velrirel/*.java
	gcc -shared -fPIC -Istubs -I$(JDK)/include -I$(JDK)/include/linux \
	  -o target/libjavaupm_wfs.so src/main/c/javaupm_wfs.c -lpthread

test: all
	javac -d target/test-classes -cp target/classes:$(JUNIT) src/test/java/velrirel/*.java
	GPIO_DIR=target java -Djava.library.path=target -cp target/classes:target/test-classes:$(JUNIT) \
	  org.junit.runner.JUnitCore velrirel.WFSTest

.PHONY: all test
