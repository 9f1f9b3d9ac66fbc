drop table if exists emp;
create table emp (
	empno int primary key,
	ename varchar(10),
	job varchar(9),
	mgr int,
	hiredate date,
	sal decimal(7,2),
	comm decimal(7,2),
	deptno int
);
insert into emp values
	(7369, 'SMITH', 'CLERK', 7902, '1980-12-17', 800, null, 20),
	(7566, 'JONES', 'MANAGER', 7839, '1981-04-02', 2975, null, 20),
	(7902, 'FORD', 'ANALYST', 7566, '1981-12-03', 3000, null, 20),
	(7499, 'ALLEN', 'SALESMAN', 7698, '1981-02-20', 1600, 300, 30),
	(7839, 'KING', 'PRESIDENT', null, '1981-11-17', 5000, null, 10);

drop table if exists t_student;
create table t_student (
	id int,
	name varchar(20)
) default charset = utf8mb4;
