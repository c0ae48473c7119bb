/*
 * Patches one class file in place with ASM. Every method is passed to the writer unchanged except
 * loadRouterMap()V. In that method, each plain RETURN is preceded by one ldc and register call for
 * each name given after the file path. The result is then written back over the same path.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Does what ARouter's Gradle plugin (arouter-register) does: it makes LogisticsCenter.loadRouterMap()
 * call register(name) for each route root, provider group and interceptor group, so that ARouter
 * takes its table from these classes instead of scanning the app's dex files, which a JVM host
 * does not have. tools/android-prepare.py runs it with the ASM jars that Maven copies to
 * target/jetifier: java -cp 'target/jetifier/*' tools/ARouterRegister.java LogisticsCenter.class NAME...
 */
public class ARouterRegister {
    public static void main(String[] args) throws Exception {
        Path file = Path.of(args[0]);
        ClassReader reader = new ClassReader(Files.readAllBytes(file));
        // Handing the reader to the writer lets ASM copy untouched methods as they stand.
        // COMPUTE_MAXS recomputes the max stack, which the pushed string can raise by one.
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM8, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, descriptor, signature, exceptions);
                // Both the name and the descriptor must match, so any overload of loadRouterMap is
                // left alone.
                if (!name.equals("loadRouterMap") || !descriptor.equals("()V")) {
                    return mv;
                }
                return new MethodVisitor(Opcodes.ASM8, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        // Every void RETURN gets the calls, so each normal exit path registers.
                        // With args "LogisticsCenter.class A B", each return is preceded by ldc
                        // "A", register, ldc "B", register.
                        if (opcode == Opcodes.RETURN) {
                            for (int i = 1; i < args.length; i++) {
                                super.visitLdcInsn(args[i]);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter",
                                        "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }
                };
            }
        }, 0);
        // This overwrites the input file.
        Files.write(file, writer.toByteArray());
    }
}
